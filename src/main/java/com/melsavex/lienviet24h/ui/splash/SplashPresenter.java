package com.melsavex.lienviet24h.ui.splash;

import android.content.Context;

import app.config.RequestContext;
import app.util.DeviceUtils;
import common.app.util.NetworkUtils;
import app.util.SharedPrefs;
import common.app.util.StringUtils;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.PlainRequest2;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CipherHelper;

import j.l;
import j.g.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplashPresenter implements SplashPresenterContract {

    private Context context;

    SplashView view;

    private ChapterRepository dataRepository;

    private StoryRepository configRepository;

    private c_2 disposables;

    int retryCount = 0;

    SplashPresenter(Context context, SplashView view) {
        this.context = context;
        this.view = view;

        initialize();
    }

    private void initialize() {
        dataRepository = ChapterRepository.getInstance();
        configRepository = StoryRepository.getInstance();
        disposables = new c_2();

        configureAppInfo();

        migrateLegacyPreferences();

        loadConfig();
    }

    private void migrateLegacyPreferences() {
        CipherHelper cipherHelper = CipherHelper.getInstance(context);
        if (cipherHelper.hasLegacyData() && !SharedPrefs.getBooleanPref(context, "pref_migrated")) {
            cipherHelper.migrateLegacyData();
            SharedPrefs.putBooleanPref(context, "pref_migrated", true);
        }
    }

    private void configureAppInfo() {
        RequestContext.appName = DeviceUtils.getUniqueDeviceId(context);
        RequestContext.environment = StringUtils.hexToString("");
        RequestContext.environment = CommonUtils.isEmulator(context) ? StringUtils.hexToString("")
                : StringUtils.hexToString("");

        RequestContext.requestPayload.deviceId = RequestContext.appName;
        RequestContext.requestPayload.channelCode = RequestContext.environment;
        RequestContext.requestPayload.ip = NetworkUtils.getIpAddress();
        RequestContext.requestPayload.appVersion = "1.0.17";

        RequestContext.requestPayload.fillPayload();
    }

    final void loadConfig() {
        ModifyDateRequest modifyDateRequest = new ModifyDateRequest();
        modifyDateRequest.setModifyDateTimeStamp(dataRepository.getModifyDateTimeStamp());

        RequestEnvelope<ModifyDateRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(modifyDateRequest);
        requestEnvelope.setClientHeaderField("getMobileConfig");

        l subscription = dataRepository.getMobileConfig(requestEnvelope).a(new ConfigCallback(this));

        disposables.a(subscription);
    }

    final void saveParameters(List<SystemParameter> parameters) {
        List<MobileConfigDbItem> entities = new ArrayList<>();

        for (SystemParameter param : parameters) {
            addParameterEntity(param, entities);
        }

        // Newest timestamp first
        Collections.sort(entities,
                (o1, o2) -> AppUtils.parseLongSafe(o2.getLastModifiedTimeStamp())
                        .compareTo(AppUtils.parseLongSafe(o1.getLastModifiedTimeStamp())));

        dataRepository.saveModifyDateTimeStamp(entities.get(0).getLastModifiedTimeStamp());

        l subscription = dataRepository.saveMobileConfigs(entities).a(new SavedParametersCallback(this));

        disposables.a(subscription);
    }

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

    final void loadBanners() {
        PlainRequest2 plainRequest = new PlainRequest2();

        RequestEnvelope<PlainRequest2> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(plainRequest);
        requestEnvelope.setClientHeaderField("getBanners");

        l subscription = configRepository.getBanners(requestEnvelope)
                .a(new BannersCallback(this));

        disposables.a(subscription);
    }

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

        l subscription = configRepository.saveBanners(entities).a(new NavigationCallback(this));

        disposables.a(subscription);
    }

    @Override
    public void onStart() {
        // NO-OP.
    }

    @Override
    public void onStop() {
        // NO-OP.
    }

}
