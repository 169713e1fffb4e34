/*
 * Hosts a translucent OpenGL surface that native code draws lane guidance into, and turns
 * rendering on only while navigation reports active lane data. When the view becomes visible it
 * creates the surface once. The surface-created callback allocates the native handle, starts with
 * rendering off and registers a lane listener with the navigation manager. Each lane update goes
 * through setAvailability, which acts only when availability changes. Destroying the surface
 * unregisters the listener, forces availability off and frees the native handle; finalize also
 * frees it if it is still held.
 */
package com.brilabex.sdk.map;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.context.CoreInitCallback;
import com.brilabex.sdk.context.CoreInitException;
import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.NavigationManagerProvider;

public class LanesView extends FrameLayout implements GlSurfaceListener.GlSurfaceChangeListener
{
    /**
     * Created lazily by init; once it is non-null, init returns at once and adds no second surface
     * view.
     */
    private GlSurfaceListener mSurfaceListener;
    /**
     * Native handle, where 0 means none is held; every native call that takes it is guarded on it
     * being non-zero.
     */
    private long mNativeRef;
    /**
     * Last availability passed to the subclass hook; it starts false, so a first update reporting
     * no lanes triggers nothing.
     */
    private boolean mLastAvailability;
    /**
     * Created once and reused, so the same instance that was added is the one later removed from
     * the navigation manager.
     */
    private NavigationManager.OnLaneListener mOnLaneListener;

    public LanesView(Context context)
    {
        // No surface is created by any constructor; it is added when the view first becomes
        // visible.
        super(context);
    }

    public LanesView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LanesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private native long Initialize(GlSurfaceListener listener);
    private native void Destroy(long ref);
    private native void ResizeScreen(long ref, int w, int h);
    private native void EnableRendering(long ref, boolean enable);

    /// Function creates the OpenGL surface and adds it to the view
    private void init(Context context)
    {
        if (mSurfaceListener != null)
            return;

        // getGlType lets a subclass choose the surface type, and this view receives the surface's
        // create, destroy and resize callbacks.
        mSurfaceListener = GlSurfaceListenerFactory.createGlListener(context, getGlType(), this);
        mSurfaceListener.setZOrderMediaOverlay(true);
        mSurfaceListener.setPixelFormat(PixelFormat.TRANSLUCENT);

        addView(mSurfaceListener.getView());
    }

    /**
     * Function releases native reference
     */
    void destroy()
    {
        if (mNativeRef != 0)
        {
            Destroy(mNativeRef);
            // Reset so that a second call, for example from finalize after onSurfaceDestroyed,
            // does not release the handle again.
            mNativeRef = 0;
        }
    }

    /**
     * Runs only on a real change, and before mLastAvailability and the rendering state are
     * updated; the base class does nothing here.
     */
    protected void onDataAvailabilityChanged(boolean isAvailable)
    {
        // For sub class reaction
    }

    private void setAvailability(boolean isAvailable)
    {
        if (mLastAvailability != isAvailable)
        {
            // The hook runs first, so while it executes mLastAvailability still holds the previous
            // value.
            onDataAvailabilityChanged(isAvailable);
            mLastAvailability = isAvailable;
            enableRendering(isAvailable);
        }
    }

    /**
     * Callers can switch rendering directly, but the next lane update that changes availability
     * sets it again, while updates that change nothing leave it as it is.
     */
    public void enableRendering(boolean enable)
    {
        if (mNativeRef != 0)
            EnableRendering(mNativeRef, enable);
    }

    /**
     * Finalize method overridden for native reference release
     */
    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            destroy();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Surface callback when surface created. Starts listening for lane events after creation.
     */
    @Override
    public void onSurfaceCreated()
    {
        // An existing handle is kept, so a repeated surface creation does not allocate a second
        // one.
        if (mNativeRef == 0)
            mNativeRef = Initialize(mSurfaceListener);

        // Rendering starts off to match mLastAvailability, which is false after construction and
        // after onSurfaceDestroyed.
        enableRendering(false);
        startListening();
    }

    /**
     * Surface callback when surface destroyed. Stops listening for lane events.
     */
    @Override
    public void onSurfaceDestroyed()
    {
        // Order matters: unregister first, then force availability off (this calls the hook if it
        // was on), then free the native handle.
        stopListening();
        setAvailability(false);
        destroy();
    }

    /**
     * Surface callback when surface size changed.
     * @param width surface width
     * @param height surface height
     */
    @Override
    public void onSurfaceSizeChanged(int width, int height)
    {
        resize(width, height);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Only a change to VISIBLE calls init; hiding the view keeps the surface and its listener.
        if (visibility == VISIBLE)
            init(getContext());
    }

    /**
     * Called from onSurfaceSizeChanged to resize the native screen
     * @param width surface width
     * @param height surface height
     */
    void resize(int width, int height)
    {
        if (mNativeRef != 0)
            ResizeScreen(mNativeRef, width, height);
    }

    /**
     * Method that should be used when registering NavigationManager listeners.
     */
    protected void startListening()
    {
        if (mOnLaneListener == null)
        {
            mOnLaneListener = info -> {
                // Lanes count as available only when the complex lane list is non-empty and the
                // info is active.
                boolean available = !info.getComplexLanesInfo().isEmpty() && info.isActive();
                setAvailability(available);
            };
        }

        // In a layout editor preview nothing is registered, so rendering stays off.
        if (!isInEditMode())
        {
            // Registration happens inside the callback, which may run later; onError drops the
            // failure, and the view then gets no lane updates.
            NavigationManagerProvider.getInstance(new CoreInitCallback<NavigationManager>()
            {
                @Override
                public void onInstance(@NonNull NavigationManager navigationManager)
                {
                    navigationManager.addOnLaneListener(mOnLaneListener);
                }

                @Override
                public void onError(@NonNull CoreInitException e)
                {
                    // ignore
                }
            });
        }
    }

    /**
     * Method that should be used when unregistering NavigationManager listeners.
     */
    protected void stopListening()
    {
        // Unlike startListening, this is not skipped in edit mode.
        NavigationManagerProvider.getInstance(new CoreInitCallback<NavigationManager>()
        {
            @Override
            public void onInstance(@NonNull NavigationManager navigationManager)
            {
                navigationManager.removeOnLaneListener(mOnLaneListener);
            }

            @Override
            public void onError(@NonNull CoreInitException e)
            {
                // ignore
            }
        });
    }

    @GlSurfaceListenerFactory.Type
    protected int getGlType()
    {
        // Default surface type 0; a subclass overrides this to pick another
        // GlSurfaceListenerFactory type.
        return 0;
    }
}
