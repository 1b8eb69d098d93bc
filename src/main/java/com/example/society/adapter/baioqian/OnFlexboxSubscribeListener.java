package com.example.society.adapter.baioqian;

import java.util.List;

/**
 * Told the items selected after each tap on a tag.
 */
public interface OnFlexboxSubscribeListener<T> {
    void onSubscribe(List<T> selectedItems);
}
