/*
 * Wraps a single POS id String under the JSON key posId for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosIdRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("posId")
private String posId;

public void setPosId(String posId) {
        this.posId = posId;
        }
        }
