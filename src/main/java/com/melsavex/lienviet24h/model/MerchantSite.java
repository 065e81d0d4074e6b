/*
 * Describes one merchant site as read from JSON. Contact, address, opening hours, images, category
 * and location data sit in flat fields, while the promotion and summary keys become nested
 * PromotionInfo and ObjectStatistics objects. Gson creates the object through the empty
 * constructor and fills each field from the key named in its SerializedName. The getters and
 * setters then pass values through unchanged. Only distance is numeric; coordinates, flags and
 * times stay as text.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantSite {
	@Expose
	@SerializedName("accountNo")
	private String accountNo;
	
	@Expose
	@SerializedName("businessDomain")
	private String businessDomain;
	
	@Expose
	@SerializedName("closeTime")
	private String closeTime;
	
	@Expose
	@SerializedName("custNo")
	private String custNo;
	
	/**
	 * A primitive double, so an absent key reads as 0.0, which looks the same as a site at zero
	 * distance.
	 */
	@Expose
	@SerializedName("distance")
	private double distance;
	
	/**
	 * Filled separately from distance. Nothing here keeps the two in step, so setting one leaves
	 * the other as it was.
	 */
	@Expose
	@SerializedName("distanceFormat")
	private String distanceFormat;
	
	@Expose
	@SerializedName("fullAddress")
	private String fullAddress;
	
	@Expose
	@SerializedName("icon")
	private String icon;
	
	@Expose
	@SerializedName("identifyId")
	private String identifyId;
	
	/**
	 * image1 to image3 and the three named images below are six separate string keys; none falls
	 * back to another when it is empty.
	 */
	@Expose
	@SerializedName("image1")
	private String image1;
	
	@Expose
	@SerializedName("image2")
	private String image2;
	
	@Expose
	@SerializedName("image3")
	private String image3;
	
	@Expose
	@SerializedName("imageFrontEnd")
	private String imageFrontEnd;
	
	@Expose
	@SerializedName("imageInside")
	private String imageInside;
	
	@Expose
	@SerializedName("imageLogo")
	private String imageLogo;
	
	/**
	 * Latitude and longitude are strings, so a caller building a position must parse them and
	 * handle null or non-numeric text itself.
	 */
	@Expose
	@SerializedName("latitude")
	private String latitude;
	
	/**
	 * Held as text rather than as a boolean. Whatever token the JSON sends is kept as given, so
	 * any comparison must match its exact text.
	 */
	@Expose
	@SerializedName("liked")
	private String liked;
	
	@Expose
	@SerializedName("longitude")
	private String longitude;
	
	@Expose
	@SerializedName("mobilePhone")
	private String mobilePhone;
	
	@Expose
	@SerializedName("objectId")
	private String objectId;
	
	/**
	 * The field and key are spelled objectIntroduct; the key string must stay exactly as written
	 * to match the JSON.
	 */
	@Expose
	@SerializedName("objectIntroduct")
	private String objectIntroduct;
	
	@Expose
	@SerializedName("objectName")
	private String objectName;
	
	@Expose
	@SerializedName("objectType")
	private String objectType;
	
	/**
	 * openTime and closeTime are plain strings, with no parsing and no check that one comes before
	 * the other.
	 */
	@Expose
	@SerializedName("openTime")
	private String openTime;
	
	/**
	 * Gson builds this nested object from the JSON object under "promotion". When the key is
	 * missing or null the field stays null, so callers must check it before reading from it.
	 */
	@Expose
	@SerializedName("promotion")
	private PromotionInfo promotion;
	
	/**
	 * Like liked, a text flag kept exactly as received.
	 */
	@Expose
	@SerializedName("saved")
	private String saved;
	
	@Expose
	@SerializedName("siteCategoryCode")
	private String siteCategoryCode;
	
	@Expose
	@SerializedName("siteCategoryId")
	private String siteCategoryId;
	
	@Expose
	@SerializedName("siteCategoryName")
	private String siteCategoryName;
	
	/**
	 * A nested statistics object parsed the same way as promotion, and likewise null when the key
	 * is absent.
	 */
	@Expose
	@SerializedName("summary")
	private ObjectStatistics summary;
	
	public MerchantSite() {
		
	}
	
	public String getAccountNo() {
		return accountNo;
	}
	
	public String getBusinessDomain() {
		return businessDomain;
	}
	
	public String getCloseTime() {
		return closeTime;
	}
	
	public String getCustNo() {
		return custNo;
	}
	
	public double getDistance() {
		return distance;
	}
	
	public String getDistanceFormat() {
		return distanceFormat;
	}
	
	public String getFullAddress() {
		return fullAddress;
	}
	
	public String getIcon() {
		return icon;
	}
	
	public String getIdentifyId() {
		return identifyId;
	}
	
	public String getImage1() {
		return image1;
	}
	
	public String getImage2() {
		return image2;
	}
	
	public String getImage3() {
		return image3;
	}
	
	public String getImageFrontEnd() {
		return imageFrontEnd;
	}
	
	public String getImageInside() {
		return imageInside;
	}
	
	public String getImageLogo() {
		return imageLogo;
	}
	
	public String getLatitude() {
		return latitude;
	}
	
	public String getLiked() {
		return liked;
	}
	
	public String getLongitude() {
		return longitude;
	}
	
	public String getMobilePhone() {
		return mobilePhone;
	}
	
	public String getObjectId() {
		return objectId;
	}
	
	public String getObjectIntroduct() {
		return objectIntroduct;
	}
	
	public String getObjectName() {
		return objectName;
	}
	
	public String getObjectType() {
		return objectType;
	}
	
	public String getOpenTime() {
		return openTime;
	}
	
	public PromotionInfo getPromotion() {
		return promotion;
	}
	
	public String getSaved() {
		return saved;
	}
	
	public String getSiteCategoryCode() {
		return siteCategoryCode;
	}
	
	public String getSiteCategoryId() {
		return siteCategoryId;
	}
	
	public String getSiteCategoryName() {
		return siteCategoryName;
	}
	
	public ObjectStatistics getSummary() {
		return summary;
	}
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	
	public void setBusinessDomain(String businessDomain) {
		this.businessDomain = businessDomain;
	}
	
	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	
	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	
	public void setDistance(double distance) {
		this.distance = distance;
	}
	
	public void setDistanceFormat(String distanceFormat) {
		this.distanceFormat = distanceFormat;
	}
	
	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public void setIdentifyId(String identifyId) {
		this.identifyId = identifyId;
	}
	
	public void setImage1(String image1) {
		this.image1 = image1;
	}
	
	public void setImage2(String image2) {
		this.image2 = image2;
	}
	
	public void setImage3(String image3) {
		this.image3 = image3;
	}
	
	public void setImageFrontEnd(String imageFrontEnd) {
		this.imageFrontEnd = imageFrontEnd;
	}
	
	public void setImageInside(String imageInside) {
		this.imageInside = imageInside;
	}
	
	public void setImageLogo(String imageLogo) {
		this.imageLogo = imageLogo;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	
	public void setLiked(String liked) {
		this.liked = liked;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	
	public void setObjectIntroduct(String objectIntroduct) {
		this.objectIntroduct = objectIntroduct;
	}
	
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	
	/**
	 * Stores the given object by reference, so later changes made through that instance show up
	 * through getPromotion.
	 */
	public void setPromotion(PromotionInfo promotion) {
		this.promotion = promotion;
	}
	
	public void setSaved(String saved) {
		this.saved = saved;
	}
	
	public void setSiteCategoryCode(String siteCategoryCode) {
		this.siteCategoryCode = siteCategoryCode;
	}
	
	public void setSiteCategoryId(String siteCategoryId) {
		this.siteCategoryId = siteCategoryId;
	}
	
	public void setSiteCategoryName(String siteCategoryName) {
		this.siteCategoryName = siteCategoryName;
	}
	
	public void setSummary(ObjectStatistics summary) {
		this.summary = summary;
	}
}
