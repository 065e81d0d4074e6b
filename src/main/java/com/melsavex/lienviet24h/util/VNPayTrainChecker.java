/*
 * Sends the checkVNPayTrain request through ApiGateway from a single, lazily created instance.
 * scheduleCheck sends one check at once and, while retryCount is under 3, arms a one-shot Timer
 * whose CheckTimerTask increments retryCount and sends one more check without rescheduling.
 * retryCount and the timer are shared between callers and the timer thread; resetRetry zeroes the
 * count and cancels any pending check, and scheduleCheck calls it itself once the count reaches 3.
 */
package com.melsavex.lienviet24h.util;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

import rx.subscriptions.CompositeSubscription;

import java.util.Timer;

/**
 * This class will check the VN Pay train.
 *
 */
public class VNPayTrainChecker
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------

	private static VNPayTrainChecker instance;

	private Timer timer;
	
	/**
	 * Package-private so CheckTimerTask can raise it when the timer fires.
	 */
	int retryCount = 0;

	/**
	 * Check VNPay train.
	 */
	final void checkTrainStatus()
	{
		BaseRequest baseRequest = new BaseRequest();

		baseRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(MFPApplication.getInstance(), baseRequest));

		RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
		requestEnvelope.setBody(baseRequest);
		requestEnvelope.setClientHeaderField("checkVNPayTrain");

		rx.Subscription subscription = ApiGateway.getInstance().fetchBase(requestEnvelope)
				.subscribe(new CheckVNPayCallback(this));

		CompositeSubscription compositeDisposable = new CompositeSubscription();
		compositeDisposable.add(subscription);
	}

	public void resetRetry()
	{
		retryCount = 0;
		if(this.timer != null)
		{
			this.timer.cancel();
			this.timer = null;
		}
	}
	
	/**
	 * Get instance of checker
	 * @return - Instance
	 */
	
	public static VNPayTrainChecker getInstance()
	{
		if(instance == null)
		{
			instance = new VNPayTrainChecker();
		} 
		
		return instance;
	}
	
	/**
	 * Check now and schedule the next check
	 */
	
	public void scheduleCheck()
	{
		this.checkTrainStatus(); // immediately checks the status
		
		if(this.retryCount < 3)
		{
			if(this.timer != null)
			{
				this.timer.cancel();
				this.timer = null;
			}
			this.timer = new Timer();
			// With an idleTimeoutMs of 300000 the check fires after 270000 ms; a value under 30000
			// gives a negative delay, which Timer.schedule rejects with IllegalArgumentException.
			this.timer.schedule(new CheckTimerTask(this), AppConfig.idleTimeoutMs - 30000); // retrigger 30 seconds before timeout
		} 
		else
		{
			resetRetry();
		}
	}
}
