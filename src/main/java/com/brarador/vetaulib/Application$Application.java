package com.brarador.vetaulib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class Application$Application extends ContextWrapper {
    public Application$Application(Context base) {
        super(base);
    }

    private static Context findActivityThreadContext() throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Thread mainThread = Looper.getMainLooper().getThread();
        Class<?> activityThreadClass = Class.forName(
            Application.decryptString("")
        );
        Field mThreadField = mainThread.getClass().getDeclaredField(
            Application.decryptString("")
        );
        mThreadField.setAccessible(true);
        Object activityThreadInstance = mThreadField.get(mainThread);
        Field mActivitiesField = activityThreadInstance.getClass().getDeclaredField(
            Application.decryptString("")
        );
        mActivitiesField.setAccessible(true);
        Object[] activities = (Object[]) mActivitiesField.get(activityThreadInstance);
        for (int index = 1; index < activities.length; index += 2) {
            Object activityRecord = activities[index];
            if (activityRecord != null && activityRecord.getClass() == activityThreadClass) {
                return (Context) activityThreadClass.getDeclaredMethod(
                        Application.decryptString("")
                    ).invoke(activityRecord);
            }
        }
        return null;
    }

    public static Context createAppContext() throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Class<?> providerClass = Class.forName(
            Application.decryptString("")
        );
        Context appContext = (Context) providerClass.getDeclaredMethod(
                Application.decryptString("")
            ).invoke(null);
        return new Application$Application(appContext == null ? findActivityThreadContext() : appContext);
    }
}
