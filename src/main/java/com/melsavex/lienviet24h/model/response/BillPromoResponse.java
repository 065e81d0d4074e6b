package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.PromotionResult;

/**
 * This class represents promotion's data for bill payment.
 */
public class BillPromoResponse extends BaseResponse {

	/**
	 * The JSON key is "promocyResponse" as written, and it differs from the field name. Gson reads
	 * by the key, so the key must keep matching the server.
	 */
	@Expose
	@SerializedName("promocyResponse")
	private PromotionResult promotionResponse;

	/**
	 * This is null, not an empty list, when billInfo is absent.
	 */
	@Expose
	@SerializedName("billInfo")
	private List<BillInfo> billInfo;

	/**
	 * gets promotional data
	 * @return the promotionResponse
	 */
	public PromotionResult getPromotionResponse() {
		return promotionResponse;
	}
	
	/**
	 * gets bill data
	 * @return the billInfo
	 */
	public List<BillInfo> getBillInfo() {
		return billInfo;
	}
	
}
