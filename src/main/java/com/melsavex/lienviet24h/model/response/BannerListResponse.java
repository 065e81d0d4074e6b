package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BannerInfo;

/**
 * This class wraps banner list.
 */
public class BannerListResponse extends BaseResponse {

	/**
	 * This is null, not an empty list, when banners is absent.
	 */
	@Expose @SerializedName("banners")
	private List<BannerInfo> banners;
	
	/**
	 * gets banner data.
	 * @return the banners
	 */
	public List<BannerInfo> getBanners() {
		return banners;
	}
}
