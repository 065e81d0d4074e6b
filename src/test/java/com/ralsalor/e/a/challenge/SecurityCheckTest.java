package com.ralsalor.e.a.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralsalor.client.ClientRequest;
import com.ralsalor.client.RequestListener;
import com.ralsalor.client.RequestOptions;
import com.ralsalor.client.api.ErrorCode;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The security-check plumbing: a challenge reaches its handler once per request in
 * turn, and a cancelled challenge fails the request waiting for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {

    static final class Check extends JsonChallengeHandler {
        final List<JSONObject> challenges = new ArrayList<>();

        Check() {
            super("LoginSecurityCheck");
        }

        @Override
        public void handleChallenge(JSONObject challenge) {
            challenges.add(challenge);
        }
    }

    static final class Listener implements RequestListener {
        final List<WLFailResponse> failures = new ArrayList<>();

        @Override
        public void onSuccess(WLResponse response) {
        }

        @Override
        public void onFailure(WLFailResponse failure) {
            failures.add(failure);
        }
    }

    @Test
    public void challengesAreHandledOneRequestAtATime() throws Exception {
        Check check = new Check();
        ClientRequest first = new ClientRequest(new RequestOptions(false), new Listener());
        ClientRequest second = new ClientRequest(new RequestOptions(false), new Listener());
        check.process(first, new JSONObject().put("remainingAttempts", 3));
        check.process(second, new JSONObject().put("remainingAttempts", 3));
        assertEquals(1, check.challenges.size());
        check.submitAnswer(new JSONObject().put("username", "0900000001"));
        // the answered request is done; a new challenge is handled again
        check.resetCurrent();
        check.process(second, new JSONObject().put("remainingAttempts", 2));
        assertEquals(2, check.challenges.size());
    }

    @Test
    public void cancellingFailsTheWaitingRequest() throws Exception {
        Check check = new Check();
        Listener listener = new Listener();
        ClientRequest request = new ClientRequest(new RequestOptions(false), listener);
        check.process(request, new JSONObject());
        check.cancel();
        assertFalse(request.isActive());
        assertEquals(ErrorCode.CHALLENGE_HANDLING_CANCELED.name(), listener.failures.get(0).getErrorCode());
        // a cancel call is never queued behind another request
        check.process(new ClientRequest(new RequestOptions(false), new Listener()), new JSONObject());
        check.process(new ClientRequest(new RequestOptions(true), new Listener()), new JSONObject());
        assertEquals(3, check.challenges.size());
    }
}
