/*
 * Shows an exam question's HTML in a WebView and lays native ExamBlankView inputs over the page's
 * blank placeholders. A question arrives through onQuestionSelected or loadQuestionHtml, which
 * wrap it in a cached exam or analysis head and load it. When the page finishes, the page's
 * callJS() returns one bounding rectangle per placeholder, and handleBlankPositions rebuilds the
 * blank views from those rectangles, runs the blank state listeners and sets loaded. Callers then
 * read the blanks in index order through getAnswer, or set their text and focus. The editable and
 * analysisMode flags are read as each blank is created, so changing them affects only blanks
 * created afterwards.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.newExamlibrary.IntSelectionListener;
import com.zenvetia.course.newExamlibrary.OnQuestionSelectedListener;
import com.zenvetia.course.newExamlibrary.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamQuestionView extends RelativeLayout implements OnQuestionSelectedListener
{
    private final static String TAG = ExamQuestionView.class.getSimpleName();
    private Context context;
    private WebView webView;
    private IntSelectionListener blankClickListener;
    /**
     * Passed to each blank's bind, and read by getAnswer, which pairs its blankList with
     * blankViews by index.
     */
    private ExamQuestionEntity questionEntity;
    private boolean editable = true;//作答状态下允许输入
    /**
     * Run after each successful parse of blank positions; addBlankStateListener skips duplicates
     * and initView empties the list.
     */
    private List<SimpleCallback> blankStateListeners = new ArrayList<>();
    /**
     * Cleared at the start of every load and set only after a page's blank positions have been
     * parsed and the listeners have run.
     */
    private boolean loaded = false;
    private boolean analysisMode = false;//解析模式
    /**
     * An empty head cache means the head has not been built yet; each head is built once per view,
     * so the screen width is read only on first use.
     */
    private String examHtmlHeadCache="";
    private String analysisHtmlHeadCache="";
    /**
     * Closes the body and html elements opened by either head.
     */
    private String htmlTail = "</body></html>";

    //填空的view集合
    private List<ExamBlankView> blankViews = new ArrayList<>();
    /**
     * addBlankView makes the blank created at this index request focus; -1 means no blank is
     * waiting for focus.
     */
    private int pendingFocusIndex = -1;

    public ExamQuestionView(Context context)
    {
        this(context, null);
    }

    public ExamQuestionView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ExamQuestionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs after super so the WebView becomes the first child, and blank views added later sit
        // above it.
        init();
    }

    /**
     * 添加填空
     *
     * @param blank 填空数据
     */
    private void addBlankView(JSONObject blank, final int index) {
        if (blank == null) {
            return;
        }
        // Each value is read with optInt, so a missing key gives 0 and fractions are dropped; the
        // values are treated as dp and converted to pixels below.
        int top = blank.optInt("top");
        int bottom = blank.optInt("bottom");
        int left = blank.optInt("left");
        int right = blank.optInt("right");
        int width = blank.optInt("width");
        int height = blank.optInt("height");

        // The view is 10 px taller than the placeholder and starts 5 px above it, so it reaches 5
        // px past both edges; e.g. height 20 at density 2 gives a 50 px view spanning top*2-5 to
        // top*2+45.
        LayoutParams params = new LayoutParams(dpToPx(width), dpToPx(height) + 10);
        params.setMargins(dpToPx(left), dpToPx(top) - 5, 0, -5);

        ExamBlankView blankView = ExamBlankView.create(context);
        // Made read-only before bind, so the blank is never editable in analysis mode.
        if (analysisMode) {
            blankView.setReadOnly();
        }
        // The click reports the blank's own index to whatever blankClickListener is set at click
        // time.
        blankView.bind(questionEntity, index, new ExamBlankView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int index) {
                if (blankClickListener != null) {
                    blankClickListener.onSelected(index);
                }
            }
        });

        // Blanks are appended in JSON order, so list position i is the rectangle at array index i.
        blankViews.add(blankView);
        addView(blankView, params);
        // Removing the key listener stops keyboard input into the blank when editing has been
        // disabled.
        if (!editable) {
            blankView.setKeyListener(null);
        }
        // Lets a focus request made before the blanks existed take effect once the matching blank
        // is created.
        if (pendingFocusIndex == index) {
            blankView.requestFocus();
        }

    }
    /**
     * Builds and caches the analysis head. callJS returns one rectangle per __blank__placeholder
     * element in document order, and the root font size is the web width divided by 16, so every
     * rem size scales with the screen; e.g. a web width of 360 gives a 22.5 px rem and
     * placeholders 114.75 px wide.
     */
    private String getAnalysisHtmlHead(){
        if(!TextUtils.isEmpty(analysisHtmlHeadCache)){
            return analysisHtmlHeadCache;
        }
        int screenWidth = DisplayUtils.getScreenWidth(context);
        analysisHtmlHeadCache = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<title>模考</title>\n" +
                "\t<meta charset=\"utf-8\">\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width, target-densitydpi=device-dpi, user-scalable=no\">\n" +
                "\t<script type=\"text/javascript\">\n" +
                "\t\tfunction callJS(){var box = document.getElementsByClassName(\"__blank__placeholder\");var array = [];for (var i = box.length - 1; i >= 0; i--) {var pos = box[i].getBoundingClientRect();var txt1 = {\"top\":pos.top,\"left\":pos.left,\"bottom\":pos.bottom,\"right\":pos.right,\"width\":pos.width,\"height\":pos.height};array[i]=txt1;}return array;}\n" +
                "\t\tvar dWidth = " + DisplayUtils.toWebWidth(context, screenWidth) + ";\n" +
                "\t\tdocument.documentElement.style.fontSize = dWidth/16 + 'px';\n" +
                "\t</script>\n" +
                "\t<style>\n" +
                "\tbody,html,div,p{\n" +
                "\t\tmargin:0;\n" +
                "\t\tpadding:0;\n" +
                "\t}\n" +
                ".__blank__placeholder{\n" +
                "\twidth:5.1rem;\n" +
                "\theight:.683rem;\n" +
                "\tborder-bottom:.064rem solid rgb(53,142,84);\n" +
                "\n" +
                "}\n" +
                "img{max-width:14rem;}\n" +
                "body{\n" +
                "\tcolor:rgb(136,136,136);\n" +
                "\tfont-size: .577rem;\n" +
                "\tline-height: 1.5em;\n" +
                "\tpadding:.448rem .64rem 0;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>";
        return analysisHtmlHeadCache;
    }

    /**
     * Builds and caches the exam head; it matches the analysis head except for darker body text, a
     * .683rem font size and a 1.6em line height.
     */
    private String getExamHtmlHead() {
        if(!TextUtils.isEmpty(examHtmlHeadCache)){
            return examHtmlHeadCache;
        }
        int screenWidth = DisplayUtils.getScreenWidth(context);
        examHtmlHeadCache = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<title>模考</title>\n" +
                "\t<meta charset=\"utf-8\">\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width, target-densitydpi=device-dpi, user-scalable=no\">\n" +
                "\t<script type=\"text/javascript\">\n" +
                "\t\tfunction callJS(){var box = document.getElementsByClassName(\"__blank__placeholder\");var array = [];for (var i = box.length - 1; i >= 0; i--) {var pos = box[i].getBoundingClientRect();var txt1 = {\"top\":pos.top,\"left\":pos.left,\"bottom\":pos.bottom,\"right\":pos.right,\"width\":pos.width,\"height\":pos.height};array[i]=txt1;}return array;}\n" +
                "\t\tvar dWidth = " + DisplayUtils.toWebWidth(context, screenWidth) + ";\n" +
                "\t\tdocument.documentElement.style.fontSize = dWidth/16 + 'px';\n" +
                "\t</script>\n" +
                "\t<style>\n" +
                "\tbody,html,div,p{\n" +
                "\t\tmargin:0;\n" +
                "\t\tpadding:0;\n" +
                "\t}\n" +
                ".__blank__placeholder{\n" +
                "\twidth:5.1rem;\n" +
                "\theight:.683rem;\n" +
                "\tborder-bottom:.064rem solid rgb(53,142,84);\n" +
                "\n" +
                "}\n" +
                "img{max-width:14rem;}\n" +
                "body{\n" +
                "\tcolor:rgb(50,50,50);\n" +
                "\tfont-size: .683rem;\n" +
                "\tline-height: 1.6em;\n" +
                "\tpadding:.448rem .64rem 0;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>";
        return examHtmlHeadCache;
    }

    /**
     * JavaScript must be on for callJS to run. onPageFinished starts the position query for every
     * loaded page, and onJsAlert receives the result on the path that returns it through an alert.
     */
    private void initWebView()
    {
        webView = new WebView(context);
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                callBlankPositions();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Every alert message goes to handleBlankPositions; text that does not parse as a
                // JSON array is dropped there and leaves the current blanks as they are.
                handleBlankPositions(message);
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Consuming the long click keeps the WebView's own long-press handling from running over
        // the blanks.
        webView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Added without blanks; those are added later, once positions arrive.
        addView(webView);
    }

    // 通过页面中的 callJS() 获取各填空占位符的位置
    private void callBlankPositions(){
        // From KITKAT on, evaluateJavascript hands the returned array to the callback as a JSON
        // string. Older platforms run it through alert, which onJsAlert picks up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:callJS()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    handleBlankPositions(value);
                }
            });
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:alert(callJS())");
                }
            });
        }
    }

    /**
     * The cast drops any fraction, so the pixel value is rounded toward zero.
     */
    private int dpToPx(float dpValue) {
        return (int) DisplayUtils.dip2px(context, dpValue);
    }

    private void init()
    {
        initWebView();
    }

    /**
     * Each entry becomes a blank with its array index, in place of the blanks of the page shown
     * before. A parse failure part way through keeps the blanks already added, and then skips the
     * listeners and leaves loaded false. The listeners run before loaded is set, so isLoaded() is
     * still false inside them.
     */
    private void handleBlankPositions(String value) {
        // An empty value leaves the current blanks and the loaded flag unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            // Parsing comes first, so text that is not a JSON array throws before any old blank is
            // removed.
            JSONArray jsonArray = new JSONArray(value);
            for (ExamBlankView oldBlank : blankViews) {
                removeView(oldBlank);
            }
            blankViews.clear();
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject blank = jsonArray.getJSONObject(i);
                addBlankView(blank, i);
            }
            for (SimpleCallback listener : blankStateListeners) {
                listener.onAction();
            }
            loaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding path always sets analysis mode before loading, so bound questions use the
     * analysis head and get read-only blanks.
     */
    @BindingAdapter("question")
    public static void setQuestion(ExamQuestionView view, String question) {
         view.analysisMode = true;
         view.loadQuestionHtml(question);
    }

    @Override
    public void onQuestionSelected(ExamQuestionEntity entity, boolean isAnalysisMode) {
        // The entity and mode are stored before the empty check, so even an empty question
        // replaces the entity that getAnswer and new blanks read.
        loaded = false;
        analysisMode = isAnalysisMode;
        questionEntity = entity;
        if (entity == null || TextUtils.isEmpty(entity.questionContent)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(isAnalysisMode?getAnalysisHtmlHead():getExamHtmlHead());
        sb.append(entity.questionContent);
        sb.append(htmlTail);
        Log.e(TAG, "loadData: isAnalysisMode=" + isAnalysisMode + "; question:" + sb.toString());
        // Loading triggers onPageFinished, which starts the blank position query.
        webView.loadData(sb.toString(), "text/html; charset=UTF-8", null);
        webView.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Duplicates are detected with contains, that is by equals.
     */
    public void addBlankStateListener(SimpleCallback listener) {
        if (!blankStateListeners.contains(listener)) {
            blankStateListeners.add(listener);
        }
    }

    /**
     * Returns null when there is no entity, the entity has no blanks, no blank views exist, or the
     * two counts differ; e.g. an entity with 3 blanks over a page that placed 2 gives null.
     * Otherwise it returns one answer per blank, paired by index.
     */
    public List<ExamAnswerEntity> getAnswer() {
        List<ExamAnswerEntity> answerList = new ArrayList<>();
        if (questionEntity == null) {
            return null;
        } else {
            List<ExamBlankEntity> blankList = questionEntity.blankList;
            if (blankList == null) {
                return null;
            }
            int blankCount = blankList.size();
            if (blankCount < 1) {
                return null;
            }
            if (blankViews == null || blankViews.size() < 1) {
                return null;
            }
            if (blankCount != blankViews.size()) {
                return null;
            }
            for (int i = 0; i < blankCount; i++) {
                ExamBlankEntity blank = questionEntity.blankList.get(i);
                ExamBlankView tv = blankViews.get(i);
                ExamAnswerEntity userAnswer = new ExamAnswerEntity();
                // The blank's current text is taken as typed, and an empty blank gives an empty
                // answer.
                userAnswer.setAnswer(tv.getText().toString());
                userAnswer.setQuestionId(questionEntity.questionId);
                userAnswer.setQuestionSubId(blank.blankId);
                userAnswer.setQuestionType(questionEntity.questionType);
                answerList.add(userAnswer);
            }
        }
        return answerList;
    }

    public WebView getWebView()
    {
        return webView;
    }

    /**
     * Blanks that already exist keep their key listener; only blanks created afterwards are
     * locked.
     */
    public void disableEditing() {
        editable = false;
    }

    /**
     * Drops the blank state listeners of an earlier bind, so a new bind's listeners run alone.
     */
    public void initView() {
        blankStateListeners.clear();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Chooses the head from the current analysisMode and leaves questionEntity as it is, so new
     * blanks bind to the last entity given to onQuestionSelected.
     */
    public void loadQuestionHtml(String question) {
        loaded = false;
        if (TextUtils.isEmpty(question)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(analysisMode?getAnalysisHtmlHead():getExamHtmlHead());
        sb.append(question);
        sb.append(htmlTail);
        Log.e(TAG, "loadData: " + sb.toString());
        webView.loadData(sb.toString(), "text/html; charset=UTF-8", null);
        webView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, "onTouchEvent: " + TAG);
        int childCount = getChildCount();
        // 触摸点不在其内的子view取消焦点
        for (int i = 0; i< childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // EditText children keep their focus wherever the touch lands; every other child that
            // the touch misses loses focus.
            if (child instanceof EditText) {
                continue;
            }
            if (!DisplayUtils.isTouchInView(child, event)) {
                child.clearFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnBlankClickListner(IntSelectionListener listener) {
        blankClickListener = listener;
    }

    /**
     * An index at or beyond the blank count is ignored, and null text clears the blank.
     */
    public void setBlankText(int blankIndex, String text) {
        if (blankViews == null || blankViews.size() < 1 || blankViews.size() <= blankIndex) {
            return;
        }
        if (text == null) {
            text = "";
        }
        TextView view = blankViews.get(blankIndex);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Affects only the head chosen by the next load and the blanks created after it.
     */
    public void setAnalysisMode(boolean analysisMode) {
        this.analysisMode = analysisMode;
    }

    /**
     * 聚焦到某个填空框
     */
    public void setBlankFocus(int index) {
        if (blankViews == null) {
            return;
        }
        int blankCount = blankViews.size();
        if (blankCount < 1 || blankViews.size() <= index) {
            return;
        }
        // Every blank is unfocused first, so at most one blank is marked focused afterwards.
        for (int i = 0; i < blankCount; i++) {
            ExamBlankView tv = blankViews.get(i);
            tv.setFocused(false);
        }
        ExamBlankView blank = blankViews.get(index);
        if (blank != null) {
            blank.setFocused(true);
            pendingFocusIndex = -1;
        } else {
            pendingFocusIndex = index;
        }
    }
}
