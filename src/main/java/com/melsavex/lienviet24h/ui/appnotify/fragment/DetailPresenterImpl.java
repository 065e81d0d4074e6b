/*
 * Turns one notification message into the HTML for the detail screen and picks the action button's
 * label. loadItem keeps the message, builds a page from its title, creation date and content, and
 * sends it to the view. It then sets buttonText from the message type. The view is driven only by
 * the showDetailHtml callback and by the observable buttonText, which data binding can read.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.NotificationMessage;

public class DetailPresenterImpl implements DetailPresenter {

    private Context context;
    private DetailView view;
    private NotificationMessage item;
    /**
     * A null label means no button text; types "0", "1" and "2" get the view-detail string.
     */
    public ObservableField<String> buttonText;

    DetailPresenterImpl(Context context, DetailView view) {
        this.context = context;
        this.view = view;
        buttonText = new ObservableField<>();
    }

    private String buildHtml(NotificationMessage item) {
        // The header is a pale blue box with a small downward triangle drawn by the :after rule;
        // it holds the bold title and the right-aligned creation date.
        String title =    "<style>\n" +
                            ".speech-bubble {\n" +
                            "\tposition: relative;\n" +
                            "\tbackground: #e1f1ff;\n" +
                            "\tpadding-left: 20px; \n" +
                            "\tpadding-right:20px; \n" +
                            "\tpadding-top:10px; \n" +
                            "\tpadding-bottom: 10px;\n" +
                            "\tmargin-bottom: 10px;\n" +
                            "\twidth: 100%;\n" +
                            "}\n" +
                            ".speech-bubble:after {\n" +
                            "\tcontent: '';\n" +
                            "\tposition: absolute;\n" +
                            "\tbottom: 0;\n" +
                            "\tleft: 50%;\n" +
                            "\twidth: 0;\n" +
                            "\theight: 0;\n" +
                            "\tborder: 10px solid transparent;\n" +
                            "\tborder-top-color: #e1f1ff;\n" +
                            "\tborder-bottom: 0;\n" +
                            "\tmargin-left: -10px;\n" +
                            "\tmargin-bottom: -10px;\n" +
                            "}\n" +
                            "</style>\n" +
                            "<div class=\"speech-bubble\">\n" +
                            "<div style=\"font-size: 16px; font-weight: bold\">\n" +
                            item.getTitle() +
                            "</div>\n" +
                            "<div style=\"text-align: right; font-size: 13px\">\n" +
                            item.getCreatedDate() +
                            "</div>\n" +
                            "</div>";
        // The content is inserted as it is, so its own markup renders as HTML; it is padded at the
        // sides and bottom below the header box.
        String content = "<div style='padding-left:16px; padding-right:16px; padding-bottom:16px'>" + item.getContent() + "</div>";
        return title + content;
    }

    public void loadItem(NotificationMessage item) {
        this.item = item;
        String html = buildHtml(item);
        view.showDetailHtml(html);
        // The string switch compares with equals; for example, type "1" gets the view-detail
        // label, while "3" sets the label to null.
        switch (item.getType()) {
            case "0":
            case "1":
            case "2":
                buttonText.set(context.getString(R.string.app_notify_view_detail));
                break;
            default:
                buttonText.set(null);
                break;
        }
    }

    /**
     * This reads the message stored by loadItem, so it must be called after loadItem.
     */
    public void checkType() {
        // No action is defined for any type yet
        switch (item.getType()) {
            case "0":
                break;
            case "1":
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
