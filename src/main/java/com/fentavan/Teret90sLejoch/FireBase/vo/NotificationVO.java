/*
 * Mutable holder for one push message, filled through its setters. NotificationUtils uses title
 * and message as the notification text and iconUrl as the source of its big picture.
 */
package com.fentavan.Teret90sLejoch.FireBase.vo;

/**
 * The values of one push message that become a notification.
 */
public class NotificationVO {
    private String title;
    private String message;
    /**
     * Any URL that java.net.URL can open, such as http or file; null, or a URL that cannot load,
     * gives a notification without a picture.
     */
    private String iconUrl;
    private String action;
    private String actionDestination;
    private String actionActUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionDestination(String actionDestination) {
        this.actionDestination = actionDestination;
    }

    public void setActionActUrl(String actionActUrl) {
        this.actionActUrl = actionActUrl;
    }
}
