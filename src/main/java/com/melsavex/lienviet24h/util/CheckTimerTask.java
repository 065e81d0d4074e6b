package com.melsavex.lienviet24h.util;

import java.util.TimerTask;

/**
 * Timer task that runs the VN Pay train check again.
 *
 */
class CheckTimerTask extends TimerTask
{
	//-----------------------------------------------------
	// Variables
	//-----------------------------------------------------
	
	final VNPayTrainChecker owner;
	
	//-----------------------------------------------------
	// Constructor
	//-----------------------------------------------------
	
	CheckTimerTask(VNPayTrainChecker owner)
	{
		this.owner = owner;
	}

	/**
	 * Runs on the Timer thread. It counts a retry and checks once, but schedules no further check.
	 */
	@Override
	public void run()
	{
		this.owner.retryCount += 1;
		this.owner.checkTrainStatus();
	}
}
