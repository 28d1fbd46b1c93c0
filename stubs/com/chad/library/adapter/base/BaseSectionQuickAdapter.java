// Stand-in for the v3 list-adapter library (com.chad.library): a list adapter whose rows are
// section headers or items, each with its own layout.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Header rows are bound by {@link #convertHeader}, item rows by {@link #convert}. */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private static final int HEADER = 1;
    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int sectionHeadResId, int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHeader(VH helper, T item);

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).isHeader() ? HEADER : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == HEADER ? sectionHeadResId : super.getLayoutId(viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = getData().get(position);
        if (item.isHeader()) {
            convertHeader(holder, item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
