/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zenrotec.xumutongapp.ui.goods.model.adapter;

public class GoodsDetailImgListAdapter {
}
