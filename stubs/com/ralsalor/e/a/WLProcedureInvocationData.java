// Stand-in for the MobileFirst 8 client's procedure call data (com.worklight.wlclient.api.WLProcedureInvocationData).
package com.ralsalor.e.a;

import org.json.JSONArray;

public class WLProcedureInvocationData {

    private final String adapterName;
    private final String procedureName;
    private Object[] parameters = new Object[0];

    public WLProcedureInvocationData(String adapterName, String procedureName, boolean compressResponse) {
        this.adapterName = adapterName;
        this.procedureName = procedureName;
    }

    public void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    String getParametersAsJson() {
        JSONArray array = new JSONArray();
        for (Object parameter : parameters) {
            array.put(parameter);
        }
        return array.toString();
    }
}
