/*
 * Stand-in for the ShareSDK framework (cn.sharesdk.framework.Platform), which no registry serves.
 * WeChat is not installed on this device, so share() never succeeds: it calls the listener's
 * onError at once, on the calling thread, with an exception saying so. Only the members that the
 * app calls.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WXMINIPROGRAM = 3;

    /** The action number the stand-in passes to the listener for a share. */
    private static final int ACTION_SHARE = 1;

    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports onError: the client app this platform needs is not installed. */
    public void share(ShareParams params) {
        PlatformActionListener current = listener;
        if (current != null) {
            current.onError(this, ACTION_SHARE, new IllegalStateException("WeChat is not installed on this device"));
        }
    }

    /** A plain map of the share fields the app sets; nothing reads it back. */
    public static class ShareParams {
        private final Map<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setWxUserName(String wxUserName) {
            values.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            values.put("wxPath", wxPath);
        }
    }
}
