/*
 * Calls the Flurry analytics agent through reflection, so the app runs whether or not that library
 * is linked. setApiKey must come first: it stores the key and looks up the agent class, and until
 * that class is found every other method does nothing. Each wrapper looks up its agent method on
 * first use and keeps it in a static field for later calls. When the lookup or the call fails, it
 * logs the failure rather than throwing.
 */
package com.syrano.sdk.analytics;

import android.content.Context;

import com.syrano.sdk.core.utils.Log;

import java.lang.reflect.Method;
import java.util.Map;

public class FlurryHelper {

    private static final String FLURRY_TAG = "FLURRY";

    /**
     * Set by setApiKey whenever the key is non-empty, even if the agent class is then not found;
     * onStartSession refuses to run while it is null.
     */
    private static String apiKey = null;

    // Common flurry methods
    private static Class<?> flurryClass = null;
    /**
     * Each stays null until its wrapper first finds it, and a failed lookup leaves it null, so the
     * next call tries again.
     */
    private static Method onStartSessionMethod = null;
    private static Method logEventStringMethod = null;
    private static Method logEventStringBooleanMethod = null;
    private static Method logEventStringMapMethod = null;
    private static Method endTimedEventStringMethod = null;
    private static Method endTimedEventStringMapMethod = null;
    private static Method onEndSessionMethod = null;


    /**
     * Returns true only when the key is non-empty and the agent class loads. A null or empty key
     * changes nothing, so an earlier key and class stay in use.
     */
    public static boolean setApiKey(String newApiKey) {
        boolean result = false;

        if (newApiKey == null || newApiKey.length() == 0) {
            Log.e(FLURRY_TAG, "Flurry is not available. (null or empty API Key");
        } else {
            apiKey = newApiKey;

            try {
                flurryClass = Class.forName("com.flurry.android.FlurryAgent");

                result = true;
            } catch (ClassNotFoundException e) {
                Log.e(FLURRY_TAG, "Flurry is not available. Please link your application with Flurry.jar");
            }
        }

        return result;
    }

    public static void onStartSession(Context context) {
        if (apiKey == null) {
            Log.e(FLURRY_TAG, "Flurry API key is null, cannot start session");
        } else if (flurryClass != null) {
            if (onStartSessionMethod == null) {
                try {
                    onStartSessionMethod = flurryClass.getMethod("onStartSession", Context.class, String.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'onStartSession");

                    return;
                }
            }

            // Any exception from the call, including one thrown by the agent itself, is logged and
            // not rethrown.
            try {
                // The agent methods are static, so null is passed as the target, and the key
                // stored by setApiKey is sent along with the context.
                onStartSessionMethod.invoke(null, context, apiKey);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + onStartSessionMethod);
            }
        }
    }

    public static void logEvent(String eventId) {
        // Unlike onStartSession, the event wrappers need only the agent class, not an API key.
        if (flurryClass != null) {
            if (logEventStringMethod == null) {
                try {
                    logEventStringMethod = flurryClass.getMethod("logEvent", String.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'logEvent");

                    return;
                }
            }

            try {
                logEventStringMethod.invoke(null, eventId);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + logEventStringMethod);
            }
        }
    }

    public static void logEvent(String eventId, boolean timed) {
        if (flurryClass != null) {
            if (logEventStringBooleanMethod == null) {
                try {
                    // boolean.class matches the agent's primitive parameter; invoke unboxes the
                    // timed argument to fit it.
                    logEventStringBooleanMethod = flurryClass.getMethod("logEvent", String.class, boolean.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'logEvent");

                    return;
                }
            }

            try {
                logEventStringBooleanMethod.invoke(null, eventId, timed);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + logEventStringBooleanMethod);
            }
        }
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (flurryClass != null) {
            if (logEventStringMapMethod == null) {
                try {
                    // Map.class is the raw parameter type matched against the agent's method, and
                    // the caller's map is passed as given.
                    logEventStringMapMethod = flurryClass.getMethod("logEvent", String.class, Map.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'logEvent");

                    return;
                }
            }

            try {
                logEventStringMapMethod.invoke(null, eventId, parameters);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + logEventStringMapMethod);
            }
        }
    }

    public static void endTimedEvent(String eventId) {
        if (flurryClass != null) {
            // This has its own field apart from the map overload's, since each overload resolves
            // to a different Method.
            if (endTimedEventStringMethod == null) {
                try {
                    endTimedEventStringMethod = flurryClass.getMethod("endTimedEvent", String.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'endTimedEvent");

                    return;
                }
            }

            try {
                endTimedEventStringMethod.invoke(null, eventId);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + endTimedEventStringMethod);
            }
        }
    }

    public static void endTimedEvent(String eventId, Map<String, String> parameters) {
        if (flurryClass != null) {
            if (endTimedEventStringMapMethod == null) {
                try {
                    endTimedEventStringMapMethod = flurryClass.getMethod("endTimedEvent", String.class, Map.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'endTimedEvent");

                    return;
                }
            }

            try {
                endTimedEventStringMapMethod.invoke(null, eventId, parameters);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + endTimedEventStringMapMethod);
            }
        }
    }

    /**
     * Like the event wrappers, this runs without an API key as long as the agent class was found.
     */
    public static void onEndSession(Context context) {
        if (flurryClass != null) {
            if (onEndSessionMethod == null) {
                try {
                    onEndSessionMethod = flurryClass.getMethod("onEndSession", Context.class);
                } catch (NoSuchMethodException e) {
                    Log.e(FLURRY_TAG, "Cannot find method 'onEndSession");

                    return;
                }
            }

            try {
                onEndSessionMethod.invoke(null, context);
            } catch (Exception e) {
                Log.e(FLURRY_TAG, "Failed to invoke method " + onEndSessionMethod);
            }
        }
    }
}
