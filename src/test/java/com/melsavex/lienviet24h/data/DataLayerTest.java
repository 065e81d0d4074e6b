package com.melsavex.lienviet24h.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melsavex.lienviet24h.config.repository.AppDataRepository;
import com.melsavex.lienviet24h.config.repository.MobileConfigRepository;
import com.melsavex.lienviet24h.config.repository.impl.LocalDataStore;
import com.melsavex.lienviet24h.config.repository.impl.MobileConfigRepositoryImpl;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.ralsalor.e.a.WLClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The data layer through the code's own gateway (ChapterRepository, function code getMobileConfig),
 * the MobileFirst stand-in and a MockWebServer, and the local store.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        WLClient.createInstance(RuntimeEnvironment.getApplication());
        WLClient.getInstance().setServerUrl(server.url("/mfp").url());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static RequestEnvelope<ModifyDateRequest> mobileConfigEnvelope() {
        ModifyDateRequest body = new ModifyDateRequest();
        body.setModifyDateTimeStamp("0");
        RequestEnvelope<ModifyDateRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("getMobileConfig");
        return envelope;
    }

    /** Subscribes and runs the main looper until the stream ends (results are delivered on it). */
    private static <T> TestSubscriber<T> await(Observable<T> observable) throws InterruptedException {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        long end = System.currentTimeMillis() + 10_000;
        while (subscriber.getOnCompletedEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return subscriber;
    }

    // The envelope the code builds reaches the adapter procedure as JSON.
    @Test
    public void envelopeReachesAdapterWithFunctionCode() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"exception\":false,\"body\":{\"code\":\"0\"}}"));

        await(ChapterRepository.getInstance().getMobileConfigs(mobileConfigEnvelope()));

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/mfp/api/adapters/RestAdapterv1017/esmac", request.getPath());
        JSONObject sent = new JSONObject(request.getBody().readUtf8());
        JSONObject clientHeader = sent.getJSONObject("clientHeader");
        assertEquals("getMobileConfig", clientHeader.getString("function"));
        assertEquals("Android", clientHeader.getString("platform"));
        JSONObject body = sent.getJSONObject("body");
        assertEquals("0", body.getString("modifyDateTimeStamp"));
        assertEquals("Android", body.getJSONObject("header").getString("platform"));
    }

    // An answer comes back as the response class its handler parses.
    @Test
    public void answerIsParsedAsResponseClass() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"exception\":false,\"body\":{\"code\":\"0\","
                + "\"mobileConfig\":[{\"parCode\":\"APP\",\"parValue\":\"1.0.17\"}]}}"));

        TestSubscriber<MobileConfigResponse> result = await(ChapterRepository.getInstance().getMobileConfigs(mobileConfigEnvelope()));

        result.assertNoErrors();
        MobileConfigResponse response = result.getOnNextEvents().get(0);
        assertEquals("0", response.getCode());
        assertEquals("APP", response.getMobileConfigs().get(0).getParCode());
    }

    // A business error ends the stream with the AppException the callers read.
    @Test
    public void businessErrorBecomesAppException() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"exception\":true,\"body\":{\"code\":\"ESM-1003\",\"message\":\"wrong user\"}}"));

        TestSubscriber<MobileConfigResponse> result = await(ChapterRepository.getInstance().getMobileConfigs(mobileConfigEnvelope()));

        AppException error = (AppException) result.getOnErrorEvents().get(0);
        assertEquals("ESM-1003", error.code());
        assertEquals("wrong user", error.getMessage());
    }

    // A non-zero code without the exception flag is an error too.
    @Test
    public void nonZeroCodeBecomesAppException() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"exception\":false,\"body\":{\"code\":\"ESM-2036\",\"displayMessage\":\"shown\",\"message\":\"raw\"}}"));

        TestSubscriber<MobileConfigResponse> result = await(ChapterRepository.getInstance().getMobileConfigs(mobileConfigEnvelope()));

        AppException error = (AppException) result.getOnErrorEvents().get(0);
        assertEquals("ESM-2036", error.code());
        assertEquals("shown", error.getMessage());
    }

    // A transport failure reaches the caller as an AppException as well.
    @Test
    public void httpFailureBecomesAppException() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));

        TestSubscriber<MobileConfigResponse> result = await(ChapterRepository.getInstance().getMobileConfigs(mobileConfigEnvelope()));

        assertEquals(1, result.getOnErrorEvents().size());
        assertTrue(result.getOnErrorEvents().get(0) instanceof AppException);
        assertTrue(result.getOnNextEvents().isEmpty());
    }

    // Config and banners saved by the code read back from the store.
    @Test
    public void configAndBannersReadBackFromStore() {
        MobileConfigRepository configs = MobileConfigRepositoryImpl.getInstance();
        MobileConfigDbItem item = new MobileConfigDbItem("1", "1.0.17", "VERSION", "APP", "1", "", "", "1", "", "");
        configs.saveItems(Arrays.asList(item)).toBlocking().first();
        MobileConfigDbItem stored = configs.getItem("APP", "VERSION").toBlocking().first();
        assertEquals("1.0.17", stored.getParValue());

        configs.setLastConfigDate("20261216");
        assertEquals("20261216", configs.getLastConfigDate());

        AppDataRepository store = LocalDataStore.getInstance();
        BannerDbItem banner = new BannerDbItem();
        banner.setId("b1");
        banner.setType("HOME");
        banner.setImageApp("banner.png");
        store.replaceBanners(Arrays.asList(banner)).toBlocking().first();
        List<BannerDbItem> banners = store.loadByKey("HOME").toBlocking().first();
        assertEquals(1, banners.size());
        assertEquals("banner.png", banners.get(0).getImageApp());
    }
}
