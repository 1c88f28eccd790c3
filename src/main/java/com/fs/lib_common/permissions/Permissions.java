package com.fs.lib_common.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission requests:
 * {@code Permissions.with(activity).request(...).ifNecessary().onAllGranted(action).execute()}.
 * The activity must pass its onRequestPermissionsResult on to
 * {@link #onRequestPermissionsResult(Activity, int, String[], int[])}, which runs the action once
 * every requested permission is granted. On a denial the action does not run.
 */
public class Permissions {

    /**
     * Requests waiting for their result, by request code.
     */
    public static final Map<Integer, PermissionsBuilder> PENDING = new HashMap<>();

    /**
     * Request codes are handed out from here; they stay in the lower 16 bits, as
     * FragmentActivity requires.
     */
    public static int nextRequestCode = 20000;

    public static PermissionsBuilder with(Activity activity) {
        return new PermissionsBuilder(activity);
    }

    /**
     * Runs the pending request's action when every permission in the result is granted. A
     * request code this class did not hand out is ignored.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionsBuilder request;
        synchronized (PENDING) {
            request = PENDING.remove(requestCode);
        }
        if (request == null) {
            return;
        }
        // An empty result means the request was interrupted, which counts as not granted.
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (allGranted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted && request.allGrantedListener != null) {
            request.allGrantedListener.run();
        }
    }

    public static class PermissionsBuilder {
        public Activity activity;
        public String[] permissions = new String[0];
        public boolean ifNecessary;
        public Runnable allGrantedListener;

        public PermissionsBuilder(Activity activity) {
            this.activity = activity;
        }

        public PermissionsBuilder request(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Asks only for the permissions not granted yet; when all are granted already, the action
         * runs at once without a request.
         */
        public PermissionsBuilder ifNecessary() {
            this.ifNecessary = true;
            return this;
        }

        public PermissionsBuilder onAllGranted(Runnable listener) {
            this.allGrantedListener = listener;
            return this;
        }

        public void execute() {
            List<String> toRequest = new ArrayList<>();
            for (String permission : permissions) {
                if (!ifNecessary || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    toRequest.add(permission);
                }
            }
            if (toRequest.isEmpty()) {
                if (allGrantedListener != null) {
                    allGrantedListener.run();
                }
                return;
            }
            int requestCode;
            synchronized (PENDING) {
                requestCode = nextRequestCode;
                nextRequestCode = nextRequestCode >= 0xFFFF ? 20000 : nextRequestCode + 1;
                PENDING.put(requestCode, this);
            }
            ActivityCompat.requestPermissions(activity, toRequest.toArray(new String[0]), requestCode);
        }
    }
}
