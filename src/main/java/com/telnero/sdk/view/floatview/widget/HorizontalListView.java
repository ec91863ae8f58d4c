/*
 * An AdapterView that builds every child from the adapter at once and reports taps through the
 * standard item-click path. setAdapter creates all the children at the same time. onMeasure then
 * sums their unconstrained widths and takes the tallest height, and onLayout places them edge to
 * edge from the left, aligned to the top. No view is recycled and nothing scrolls.
 */
package com.telnero.sdk.view.floatview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Shows every row of its adapter side by side, left to right, each at its own size.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Clears the children of any earlier adapter before building new ones; the adapter must
        // not be null, because getCount is called on it immediately.
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so every row gets a view of its own and none is reused.
            View child = adapter.getView(position, null, this);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item id is read from getAdapter() when the tap happens, so it comes from
                    // whichever adapter is set at that moment.
                    performItemClick(v, position, getAdapter().getItemId(position));
                }
            });
            // addViewInLayout does not request a layout for each child, so the single
            // requestLayout after the loop covers all of them.
            addViewInLayout(child, i, generateDefaultLayoutParams(), true);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with no size limit, so its width comes from its own content
            // and its LayoutParams play no part.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize keeps the summed size unless the parent's spec caps it; for example, three
        // 48 dp rows sum to 144 dp, and an AT_MOST spec of 100 dp yields 100 dp.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child's left edge is the sum of the widths before it, measured from 0 inside this
            // view; with 48 dp rows, the children start at 0, 48, 96 and 144 dp.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked, so there is never a selected view and setSelection does
        // nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}
