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

import io.agora.rtm.RtmClient;

import java.lang.reflect.Field;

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
 * that test's user, ended with its process, and a new process makes its own. Its emulated network
 * also lacks internet access, which a device's active network has.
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

    @ForType(VelrariaApplication.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
