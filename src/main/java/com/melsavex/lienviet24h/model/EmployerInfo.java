/*
 * Holds an employer record mapped from JSON by Gson, as code-and-name pairs for career, company
 * and department plus an employer code. All values are Strings and are null when their key is
 * absent. Getters and setters pass values through unchanged.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployerInfo {

    /**
     * Each code field is paired with a name field under its own key. Nothing here keeps a pair
     * consistent, so setting a code does not update its name.
     */
    @Expose
    @SerializedName("careerCode")
    private String careerCode;
    @Expose
    @SerializedName("careerName")
    private String careerName;
    @Expose
    @SerializedName("companyCode")
    private String companyCode;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    @Expose
    @SerializedName("departmentCode")
    private String departmentCode;
    @Expose
    @SerializedName("departmentName")
    private String departmentName;
    @Expose
    @SerializedName("employerCode")
    private String employerCode;

    public String getCareerCode() {
        return careerCode;
    }

    public String getCareerName() {
        return careerName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    /**
     * Setters overwrite Gson-filled values directly and accept null.
     */
    public void setCareerCode(String careerCode) {
        this.careerCode = careerCode;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }
}
