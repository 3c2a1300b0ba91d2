/*
 * Builds styled text by nesting spans like tags: openSpan pushes the current length with a span,
 * text is appended, and closeSpan attaches the latest open span from that start to the current
 * end. build closes whatever is still open, innermost first, and returns the underlying builder.
 */
package com.zenvetia.core.ui.view;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<SpanBuilder.SpanMark> openSpans = new ArrayDeque();

    public SpanBuilder() {
    }

    public SpanBuilder append(String text) {
        this.builder.append(text);
        return this;
    }

//    此处有严格的 栈顺序，因为位置相互影响，取出第一个 open 到 没有 open的 的所有span
    public CharSequence build() {
        while(!this.openSpans.isEmpty()) {
            this.closeSpan();
        }

        return this.builder;
    }

//    把栈顶的 span 拿出来，去设置当前 open到 end 的位置
    public SpanBuilder closeSpan() {
        // removeLast throws NoSuchElementException when no span is open. Example: open A, append
        // "ab", open B, append "cd", then two closes give B 2..4 and A 0..4.
        SpanBuilder.SpanMark spanMark = (SpanMark)this.openSpans.removeLast();
        this.builder.setSpan(spanMark.span, spanMark.start, this.builder.length(), 17);
        return this;
    }

//    增加span，当前 len 可以作为span的开启位置
    public SpanBuilder openSpan(Object span) {
        this.openSpans.addLast(new SpanMark(this.builder.length(), span));
        return this;
    }

    private static final class SpanMark {
        final int start;
        final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
