package com.velraria.cinco.app;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import io.agora.rtm.RtmClient;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric does not start the manifest's content providers; on a device they start before the
 * application's onCreate (Firebase, Facebook and androidx.startup initialise through them). This
 * starts them the same way, then runs the real onCreate. Robolectric also keeps the process
 * lifecycle of the previous test; a new process starts with none, so it is reset first. So is the
 * messaging client that the app keeps in a static: the previous test's client, still logged in as
 * that test's user, ended with its process, and a new process makes its own. So are WorkManager
 * (made again for the new application when first asked for) and the messaging listeners that the
 * previous test's workers and screens registered in the app's statics. Its emulated network
 * also lacks internet access, which a device's active network has, and its application info names
 * no process, where a device's names the package's (WorkManager runs work only in that process).
 */
@Implements(VelrariaApplication.class)
public class ShadowVelrariaApplication extends org.robolectric.shadows.ShadowApplication {

    @RealObject
    private VelrariaApplication application;

    @Implementation
    protected void onCreate() throws Exception {
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = new LifecycleRegistry(process);
        registry.setCurrentState(Lifecycle.State.CREATED);
        set(process, "registry", registry);
        set(process, "startedCounter", 0);
        set(process, "resumedCounter", 0);
        set(process, "pauseSent", true);
        set(process, "stopSent", true);
        application.getApplicationInfo().processName = application.getPackageName();
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
        Field made = VelrariaApplication.class.getDeclaredField("workManager$delegate");
        made.setAccessible(true);
        Object workManager = made.get(null);
        set(workManager, "initializer", (Function0<WorkManager>) () -> WorkManager.getInstance(VelrariaApplication.getInstance()));
        set(workManager, "_value", UNINITIALIZED_VALUE.INSTANCE);
        ((List<?>) get(VelrariaApplication.rtmEventHandler, "mRtmHandler")).clear();
        ((List<?>) get(VelrariaApplication.getRtmCallEventListener(), "listener")).clear();
        RtmClient previous = VelrariaApplication.Companion.getRtmClient();
        if (previous != null) {
            previous.logout(null);
            VelrariaApplication.setRtmClientNull();
        }
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        reflector(ApplicationReflector.class, application).onCreate();
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static Object get(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @ForType(VelrariaApplication.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
