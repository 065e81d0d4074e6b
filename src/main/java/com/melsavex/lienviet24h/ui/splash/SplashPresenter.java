/*
 * Runs the splash startup sequence as a chain of asynchronous calls. Construction fills the shared
 * request context, migrates legacy encrypted preferences once, then requests mobile configs. Each
 * callback class calls back into this presenter for the next step: save configs, load banners,
 * store banners, and finally ask the view to open the main screen. The callbacks read view and
 * retryCount directly, so those fields are package-private. Every subscription is added to one
 * CompositeSubscription.
 */
package com.melsavex.lienviet24h.ui.splash;

import android.content.Context;

import app.config.RequestContext;
import app.util.DeviceUtils;
import com.melsavex.lienviet24h.util.NetworkUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.BannerListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CipherHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplashPresenter implements SplashPresenterContract {

    private Context context;

    SplashView view;

    /**
     * Source of the config request, and store for saved configs and the last config date.
     */
    private ChapterRepository dataRepository;

    /**
     * Source of banner data and store for the banner list.
     */
    private StoryRepository configRepository;

    private CompositeSubscription disposables;

    /**
     * Counts the delayed config retries made by ConfigCallback. This class never resets it, so the
     * limit applies over the presenter's whole life.
     */
    int retryCount = 0;

    /**
     * Constructing the presenter starts network work at once, which is why SplashActivity creates
     * it only after its security check.
     */
    SplashPresenter(Context context, SplashView view) {
        this.context = context;
        this.view = view;

        initialize();
    }

    /**
     * Order matters: the repositories and the subscription holder must exist before loadConfig
     * subscribes. configureAppInfo fills the shared request fields before the first request is
     * sent.
     */
    private void initialize() {
        dataRepository = ChapterRepository.getInstance();
        configRepository = StoryRepository.getInstance();
        disposables = new CompositeSubscription();

        configureAppInfo();

        migrateLegacyPreferences();

        loadConfig();
    }

    /**
     * Migration runs only when legacy data exists and the pref_migrated flag is unset. The flag is
     * written after migrating, so later launches skip this step.
     */
    private void migrateLegacyPreferences() {
        CipherHelper cipherHelper = CipherHelper.getInstance(context);
        if (cipherHelper.hasLegacyData() && !SharedPrefs.getBooleanPref(context, "pref_migrated")) {
            cipherHelper.migrateLegacyData();
            SharedPrefs.putBooleanPref(context, "pref_migrated", true);
        }
    }

    /**
     * Writes static, app-wide fields of RequestContext. The device id serves as both appName and
     * the payload deviceId. The environment value picked by the emulator check becomes the channel
     * code. fillPayload is called last, after every field is set.
     */
    private void configureAppInfo() {
        RequestContext.appName = DeviceUtils.getUniqueDeviceId(context);
        RequestContext.environment = StringUtils.hexToString("");
        RequestContext.environment = CommonUtils.isEmulator(context) ? StringUtils.hexToString("")
                : StringUtils.hexToString("");

        RequestContext.RequestPayload.deviceId = RequestContext.appName;
        RequestContext.RequestPayload.channelCode = RequestContext.environment;
        RequestContext.RequestPayload.ip = NetworkUtils.getIpAddress();
        RequestContext.RequestPayload.appVersion = "1.0.17";

        RequestContext.RequestPayload.fillPayload();
    }

    /**
     * Sends the stored last config timestamp as the modify date, with getMobileConfig as the
     * client header, and hands the result to ConfigCallback. It is also the target that
     * ConfigCallback posts for a retry.
     */
    final void loadConfig() {
        ModifyDateRequest modifyDateRequest = new ModifyDateRequest();
        modifyDateRequest.setModifyDateTimeStamp(dataRepository.getLastConfigDate());

        RequestEnvelope<ModifyDateRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(modifyDateRequest);
        requestEnvelope.setClientHeaderField("getMobileConfig");

        Subscription subscription = dataRepository.getMobileConfigs(requestEnvelope).subscribe(new ConfigCallback(this));

        disposables.add(subscription);
    }

    /**
     * Converts each parameter to a database item and stores the newest timestamp as the next
     * modify date. It then saves all items and continues through SavedParametersCallback to banner
     * loading.
     */
    final void saveParameters(List<SystemParameter> parameters) {
        List<MobileConfigDbItem> entities = new ArrayList<>();

        for (SystemParameter param : parameters) {
            addParameterEntity(param, entities);
        }

        // Newest timestamp first
        Collections.sort(entities,
                (o1, o2) -> AppUtils.parseLongSafe(o2.getLastModifiedTimeStamp())
                        .compareTo(AppUtils.parseLongSafe(o1.getLastModifiedTimeStamp())));

        // After the descending sort, entry 0 holds the largest parsed timestamp. For stamps 100,
        // 300 and 200, the stored date is 300. Stamps are compared as parsed numbers, not strings,
        // so 900 ranks below 1000. The list must be non-empty here.
        dataRepository.setLastConfigDate(entities.get(0).getLastModifiedTimeStamp());

        Subscription subscription = dataRepository.saveItems(entities).subscribe(new SavedParametersCallback(this));

        disposables.add(subscription);
    }

    /**
     * Copies ten fields one to one from the response model into a new database item and appends it
     * to the given list.
     */
    private void addParameterEntity(SystemParameter item, List<MobileConfigDbItem> entities) {
        MobileConfigDbItem mobileConfig = new MobileConfigDbItem();

        mobileConfig.setStatus(item.getStatus());
        mobileConfig.setType(item.getType());
        mobileConfig.setLastModified(item.getLastModified());
        mobileConfig.setLastModifiedTimeStamp(item.getLastModifiedTimeStamp());
        mobileConfig.setDescription(item.getDescription());
        mobileConfig.setParCode(item.getParCode());
        mobileConfig.setParName(item.getParName());
        mobileConfig.setOrderNo(item.getOrderNo());
        mobileConfig.setParValue(item.getParValue());
        mobileConfig.setParId(item.getParId());

        entities.add(mobileConfig);
    }

    /**
     * Requests banners using a request body with no fields set and the getBanners client header.
     * BannersCallback then saves them or opens the main screen.
     */
    final void loadBanners() {
        BannerListRequest plainRequest = new BannerListRequest();

        RequestEnvelope<BannerListRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(plainRequest);
        requestEnvelope.setClientHeaderField("getBanners");

        Subscription subscription = configRepository.getBanners(requestEnvelope)
                .subscribe(new BannersCallback(this));

        disposables.add(subscription);
    }

    /**
     * Maps each banner field by field into a database item and passes the whole list to
     * replaceBanners. NavigationCallback then opens the main screen whatever the outcome.
     */
    final void saveBanners(List<BannerInfo> banners) {
        List<BannerDbItem> entities = new ArrayList<>();

        for (BannerInfo banner : banners) {
            BannerDbItem bannerEntity = new BannerDbItem();

            bannerEntity.setId(banner.getId());
            bannerEntity.setName(banner.getName());
            bannerEntity.setStatus(banner.getStatus());
            bannerEntity.setType(banner.getType());
            bannerEntity.setOrderNo(banner.getOrderNo());
            bannerEntity.setEffectDatetime(banner.getEffectDatetime());
            bannerEntity.setUntilDatetime(banner.getUntilDatetime());
            bannerEntity.setDescription(banner.getDescription());
            bannerEntity.setImageApp(banner.getImageApp());
            bannerEntity.setImageWeb(banner.getImageWeb());
            bannerEntity.setReferType(banner.getReferType());
            bannerEntity.setValueApp(banner.getValueApp());
            bannerEntity.setValueWeb(banner.getValueWeb());
            bannerEntity.setImageWebPersonPage(banner.getImageWebPersonPage());
            bannerEntity.setAppVersion(banner.getAppVersion());
            bannerEntity.setAppOrderNo(banner.getAppOrderNo());
            bannerEntity.setBannerType(banner.getBannerType());

            entities.add(bannerEntity);
        }

        Subscription subscription = configRepository.replaceBanners(entities).subscribe(new NavigationCallback(this));

        disposables.add(subscription);
    }

    /**
     * The lifecycle hooks do nothing, because the chain starts from the constructor, not from
     * start().
     */
    @Override
    public void start() {
        // NO-OP.
    }

    @Override
    public void stop() {
        // NO-OP.
    }

}
