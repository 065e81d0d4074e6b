package com.ralsalor.e.a.challenge;

import com.ralsalor.client.ClientRequest;
import com.ralsalor.client.api.ErrorCode;
import com.ralsalor.e.a.WLFailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a request handler for a specific authorization scheme.
 * 
 * ChallengeHandler implementation should be derived from this class as it
 * provides basic queuing and current request processing functionality
 */
public abstract class ChallengeHandler<T> {

	/**
	 * Current client request
	 */
	protected ClientRequest currentRequest = null;
	private List<ClientRequest> queue = new ArrayList<ClientRequest>();
	private String name;

	/**
	 * The name is also the key under which queued and current requests expect this handler's
	 * answer.
	 */
	protected ChallengeHandler(String name) {
		this.name = name;
	}

	/**
	 * Only the first request becomes current and reaches handleChallenge. Later requests are
	 * queued and return without handling. Cancel calls are never queued or made current, yet still
	 * reach handleChallenge.
	 */
	public void process(ClientRequest request, T challenge) {

		/** Block synchronized code as little as possible */
		synchronized (this) {
			/** If not cancel call, then queue if needed */
			if (!request.getOptions().isCancelCall()) {
				/**
				 * Queue request if manager is currently processing other request
				 */
				if (this.currentRequest != null) {
					this.queue.add(request);
					return;
				} else {
					this.currentRequest = request;
				}
			}
		}

		// Runs outside the lock, so it may overlap with another thread queuing, resetting or
		// cancelling.
		this.handleChallenge(challenge);
	}

	public abstract void handleChallenge(T challenge);

	public void resetCurrent() {
		synchronized (this) {
			this.currentRequest = null;
			this.clearQueue();
		}
	}

	public synchronized void clearQueue() {
		this.queue.clear();
	}

	public String getName() {
		return name;
	}

	/**
	 * Each queued request stops expecting an answer under this handler's name before the queue is
	 * emptied.
	 */
	public synchronized void notifyQueued() {
		for (ClientRequest request : queue) {
			request.removeExpectedAnswer(name);
		}
		this.clearQueue();
	}

	/**
	 * If the current request is still active, it is failed with CHALLENGE_HANDLING_CANCELED. The
	 * current request and all queued requests are then dropped.
	 */
	public void cancel() {

		/** Notify current request */
		if (this.currentRequest != null && this.currentRequest.isActive()) {
			currentRequest.onFailure(new WLFailResponse(ErrorCode.CHALLENGE_HANDLING_CANCELED,
					ErrorCode.CHALLENGE_HANDLING_CANCELED.getDescription(), currentRequest.getOptions()));
		}

		this.resetCurrent();
	}

}
