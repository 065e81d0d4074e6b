package com.ralsalor.e.a.challenge;

import com.ralsalor.common.Logger;

import org.json.JSONObject;

/**
 * 
 * Basic {@link ChallengeHandler} for JSONObject
 *
 */
public abstract class JsonChallengeHandler extends ChallengeHandler<JSONObject> {

	private Logger logger;

	public JsonChallengeHandler(String realm) {
		super(realm);
		this.logger = Logger.getInstance(JsonChallengeHandler.class.getSimpleName());
	}

	public void handleChallenge(JSONObject challenge) {
	}

	/**
	 * setting or updating the current submission with the supplied answer
	 * object
	 */
	public void submitAnswer(JSONObject answer) {
		if (currentRequest != null) {
			// A null answer withdraws this handler's expected answer instead of submitting one.
			if (answer == null) {
				currentRequest.removeExpectedAnswer(this.getName());
			} else {
				currentRequest.submitAnswer(
						getName(), answer);
			}
		} else {
			logger.error("submitAnswer has been called for unknown request");
		}
		// Cleared on every path, so a second call for the same challenge logs the unknown-request
		// error.
		currentRequest = null;
	}

	/**
	 * The default implementation does nothing and should be overridden
	 */
	public void onAnswer(JSONObject answer) {
	}

}
