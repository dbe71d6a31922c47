/*
 * Both list and the boxed hasMore start null until set.
 */
package com.alsavik.app.entity.base;

import java.util.List;

/** One page of a list, and whether more pages follow. */
public class ListResponse<T> {
    public List<T> list;
    public Boolean hasMore;
}
