/*
 * Holds a student card record read from JSON by Gson, as school, faculty, course and class
 * code-and-name pairs, dates, front and back images and student identifiers. All fields are
 * Strings and start null until Gson or a setter fills them. No method converts or validates a
 * value, so date checks and image loading happen wherever the getters are read.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentCard {

    /**
     * Each code is stored next to its name under a separate key, and the class does not keep a
     * pair in step.
     */
    @Expose
    @SerializedName("classCode")
    private String classCode;
    /**
     * getClassName returns this JSON field and is unrelated to Object.getClass.
     */
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("courseCode")
    private String courseCode;
    @Expose
    @SerializedName("courseName")
    private String courseName;
    /**
     * issueDate and expireDate are raw strings, so any check that a card is still valid must parse
     * them in the caller.
     */
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("facultyCode")
    private String facultyCode;
    @Expose
    @SerializedName("facultyName")
    private String facultyName;
    @Expose
    @SerializedName("identifyStudent")
    private String identifyStudent;
    /**
     * imageFront and imageBack are independent and can each be null.
     */
    @Expose
    @SerializedName("imageBack")
    private String imageBack;
    @Expose
    @SerializedName("imageFront")
    private String imageFront;
    @Expose
    @SerializedName("issueDate")
    private String issueDate;
    @Expose
    @SerializedName("schoolCode")
    private String schoolCode;
    @Expose
    @SerializedName("schoolName")
    private String schoolName;
    /**
     * studentCode and identifyStudent are distinct keys, and either may be present without the
     * other.
     */
    @Expose
    @SerializedName("studentCode")
    private String studentCode;

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFacultyCode() {
        return facultyCode;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getIdentifyStudent() {
        return identifyStudent;
    }

    public String getImageBack() {
        return imageBack;
    }

    public String getImageFront() {
        return imageFront;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    /**
     * Setters overwrite fields directly and accept null, so a partly built card keeps nulls in
     * every field not set.
     */
    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFacultyCode(String facultyCode) {
        this.facultyCode = facultyCode;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public void setIdentifyStudent(String identifyStudent) {
        this.identifyStudent = identifyStudent;
    }

    public void setImageBack(String imageBack) {
        this.imageBack = imageBack;
    }

    public void setImageFront(String imageFront) {
        this.imageFront = imageFront;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }
}
