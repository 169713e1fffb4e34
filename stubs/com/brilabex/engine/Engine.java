// Stand-in for the native navigation engine libbrilabex (a renderer and routing engine that is not
// rebuilt): helpers of its Robolectric shadows to call back into the SDK's Java side, as the engine
// does through JNI.
package com.brilabex.engine;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class Engine {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Engine() {
    }

    /**
     * Runs the task on the main thread, after the current call returns (the engine answers
     * asynchronously).
     */
    static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Answers a listener wrapper of the SDK (GenericListenerWrapper*) with a result, on the main
     * thread.
     */
    static void answer(Object wrapper, Object... result) {
        post(() -> callByName(wrapper, "accept", result));
    }

    /**
     * Answers a listener wrapper with error handling with an error, on the main thread.
     */
    static void fail(Object wrapper, Object error) {
        post(() -> callByName(wrapper, "error", error));
    }

    private static void callByName(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    call(target, name, method.getParameterTypes(), args);
                    return;
                }
            }
        }
        throw new IllegalStateException("No method " + name + " in " + target.getClass());
    }

    /**
     * Reads a (possibly private) field the engine reads through JNI.
     */
    static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + target.getClass());
    }

    /**
     * Calls a (possibly private) method the engine calls through JNI.
     */
    static Object call(Object target, String name, Class<?>[] types, Object... args) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Object receiver = target instanceof Class ? null : target;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(receiver, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + type);
    }
}
