// Stand-in for the scwen rich editor (com.scwen.editor), not served by any registry here: only the members the app calls.
package com.scwen.editor;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A column of text fields and images that reads and writes simple HTML (<p> text, <img src>). */
public class RichEditer extends LinearLayout {
    private static final Pattern IMG = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);

    public RichEditer(Context context) {
        this(context, null);
    }

    public RichEditer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addText("", -1);
    }

    private EditText addText(CharSequence text, int index) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        // An id by name, where the app's resources declare one, so the text can be typed into by name.
        int id = getResources().getIdentifier("editor_text", "id", getContext().getPackageName());
        if (id != 0) editText.setId(id);
        addView(editText, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    private void addImage(String path, int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setTag(path);
        addView(imageView, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(path).into(imageView);
    }

    /** Puts the image after the text field being edited (or at the end), with a new text field after it. */
    public void insertImage(String imagePath, boolean remote) {
        View focused = findFocus();
        int index = focused != null && focused.getParent() == this ? indexOfChild(focused) + 1 : getChildCount();
        addImage(imagePath, index);
        addText("", index + 1).requestFocus();
    }

    public String toHtml() {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.length() > 0) html.append("<p>").append(text.replace("&", "&amp;")
                        .replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
            } else if (child instanceof ImageView) {
                html.append("<img src=\"").append(child.getTag()).append("\"/>");
            }
        }
        return html.toString();
    }

    public void parseHtml(String html) {
        removeAllViews();
        if (html == null) html = "";
        Matcher matcher = IMG.matcher(html);
        int start = 0;
        while (matcher.find()) {
            addParsedText(html.substring(start, matcher.start()));
            addImage(matcher.group(1), -1);
            start = matcher.end();
        }
        addParsedText(html.substring(start));
        if (getChildCount() == 0) addText("", -1);
    }

    private void addParsedText(String part) {
        String text = Html.fromHtml(part, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        if (text.length() > 0) addText(text, -1);
    }
}
