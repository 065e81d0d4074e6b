/*
 * Receives the result of the checkVNPayTrain request that VNPayTrainChecker.checkTrainStatus
 * subscribes to. Both outcomes only write a debug log; neither reads the response nor touches the
 * checker's retry count or timer, so the retry schedule runs the same whether the check succeeds
 * or fails.
 */
package com.melsavex.lienviet24h.util;

import android.util.Log;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Handle checkVNPayTrain response.
 *
 */
class CheckVNPayCallback extends ResultSubscriber<BaseResponse>
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------

	final VNPayTrainChecker owner;

	//-----------------------------------------------------
	// Constructor
	//-----------------------------------------------------

	CheckVNPayCallback(VNPayTrainChecker owner)
	{
		this.owner = owner;
	}

	@Override
	public void onSuccess(BaseResponse baseResponse)
	{
		Log.d("CheckVNPayTrain", "CheckVNPayTrain success");
	}

	@Override
	public void onFailure(AppException e)
	{
		Log.d("CheckVNPayTrain", "CheckVNPayTrain failed");
	}
}
