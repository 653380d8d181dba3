/*
 * Shows a shopping cart as stores (group rows) that each hold products (child rows), keyed by
 * store id into a map of product lists. The constructor receives the store list, the map and a
 * Context, and getChildrenCount, getChild and getChildId turn a group position into a map key
 * through the store's sid. Taps are not handled here: selection, quantity and delete buttons only
 * update the bound model object (for the checkboxes) and then call the CheckInterface,
 * ModifyCountInterface or DeleteInterface set by the owner. All three setters must be called
 * before the list can receive taps, since each listener calls its callback without a check.
 */
package com.quavovo.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.shoppingcart.bean.ShoppingCarProduct;
import com.quavovo.shoppingcart.bean.ShoppingCarStore;
import com.quavovo.sku.GoodsDetailsActivity;
import com.quavovo.view.NiceImageViewLV;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

//ExpandableListView的Adapter
public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ShoppingCarStore> groups;
    /**
     * Keys are the store sid turned into a String, so a store with sid 12 finds its products under
     * "12"; every store in groups needs an entry here or the count and child lookups fail.
     */
    private Map<String, List<ShoppingCarProduct>> children;
    private CheckInterface checkInterface;
    private DeleteInterface deleteInterface;
    private ModifyCountInterface modifyCountInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * The lists are kept as given, so the owner can change them and then refresh the list to show
     * the change.
     */
    public ShopcartExpandableListViewAdapter(List<ShoppingCarStore> groups, Map<String, List<ShoppingCarProduct>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Appending "" turns the numeric sid into the map's String key, e.g. 7 becomes "7".
        String sid = groups.get(groupPosition).getSid() + "";
        return children.get(sid).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String sid = groups.get(groupPosition).getSid() + "";
        return children.get(sid).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the store sid and child ids are the cart id, but hasStableIds reports
        // false, so the list does not rely on them to keep rows across data changes.
        return groups.get(groupPosition).getSid();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        String sid = groups.get(groupPosition).getSid() + "";
        return children.get(sid).get(childPosition).getCartId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        // Rows are recycled: a new row is inflated and its views cached in a holder only when
        // there is no old row, otherwise the cached holder is reused and every field below is
        // rebound.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = View.inflate(context, R.layout.shopcar_group_item, null);
            holder.cb_checkStoreAll = (CheckBox) convertView.findViewById(R.id.cb_checkStoreAll);
            holder.tv_storeName = (TextView) convertView.findViewById(R.id.tv_storeName);
            holder.riv_store = (ImageView) convertView.findViewById(R.id.riv_store);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        final ShoppingCarStore group = (ShoppingCarStore) getGroup(groupPosition);
        if (group != null) {
            holder.tv_storeName.setText(group.getSname());

            // A click listener is used instead of a checked-change listener, so the setChecked
            // call below only shows the model state and does not fire the group callback; the
            // listener is replaced on each bind so it captures the current group and position.
            holder.cb_checkStoreAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    group.setChoosed(((CheckBox) v).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口
                }
            });
            holder.cb_checkStoreAll.setChecked(group.isChoosed());
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = View.inflate(context, R.layout.shopcar_child_item, null);
            holder.cb_product = (CheckBox) convertView.findViewById(R.id.cb_product);//选择框
            holder.iv_shopcar_product = (NiceImageViewLV) convertView.findViewById(R.id.iv_shopcar_product);//商品图
            holder.tv_delete = (TextView) convertView.findViewById(R.id.delete_action);//删除
            holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);//商品名称
            holder.tvspecification = (TextView) convertView.findViewById(R.id.tvspecification);//商品规格
            holder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);//商品价格
            holder.iv_increase = (ImageView) convertView.findViewById(R.id.tv_add);//添加
            holder.iv_decrease = (ImageView) convertView.findViewById(R.id.tv_reduce);//减少
            holder.tv_product_number = (TextView) convertView.findViewById(R.id.tv_product_number);//商品数量
            holder.viewline = convertView.findViewById(R.id.viewline);
            holder.layoutjia = (LinearLayout) convertView.findViewById(R.id.layoutjia);//加减布局
            holder.scrollLinerLayout = (ScrollLinerLayout) convertView.findViewById(R.id.scrolliner);
            holder.tvInvalidstatus = (TextView) convertView.findViewById(R.id.tvInvalidstatus);
            holder.layoutinfo = (LinearLayout) convertView.findViewById(R.id.layoutinfo1);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        final ShoppingCarProduct product = (ShoppingCarProduct) getChild(groupPosition, childPosition);
        // The divider is hidden above the first product of a store and shown above every later
        // one.
        if(childPosition==0){
            holder.viewline.setVisibility(View.GONE);
        }else{
            holder.viewline.setVisibility(View.VISIBLE);
        }
        // The last product of a store gets the closing backgrounds: with 3 products, only
        // childPosition 2 uses the "last" drawables, and the others get the plain row background
        // and a solid delete color.
        if (getChildrenCount(groupPosition)-1==childPosition) {
            holder.scrollLinerLayout.setBackgroundResource(R.drawable.bgcartbottomlast);
            holder.tv_delete.setBackgroundResource(R.drawable.bgcartdellast);
        }else {
            holder.scrollLinerLayout.setBackgroundResource(R.drawable.bgcartbottom);
            holder.tv_delete.setBackgroundColor(Color.parseColor("#d11e1a"));
        }

        if (product != null) {
            holder.tv_product_name.setText(product.getGoodsName());
            // "0.00" always shows two decimals, so a price of 12.5 shows as "¥12.50" and 3 as
            // "¥3.00"; a null price shows a bare "0" with no currency sign.
            DecimalFormat df = new DecimalFormat("0.00");
            if(product.getPrice()==null){
                holder.tv_product_price.setText("0");
            }else{
                String priceSub = df.format(product.getPrice());
                holder.tv_product_price.setText("¥"+priceSub);
            }

            holder.tv_product_number.setText(product.getNumber()+"");
            // A quantity of exactly 1 switches the minus button to its other icon; any other count
            // uses the normal one.
            if (product.getNumber() == 1){
                holder.iv_decrease.setImageResource(R.mipmap.imgnumjian1);
            }else {
                holder.iv_decrease.setImageResource(R.mipmap.imgnumjian);
            }
            holder.cb_product.setChecked(product.isChoosed());
            holder.tvspecification.setText("已选: "+product.getSpecification());
            // Status 0 marks an invalid product: the invalid label is shown and the checkbox, spec
            // text, price and quantity controls are hidden. The price and quantity controls use
            // INVISIBLE, which keeps their space in the row, while the checkbox and spec use GONE,
            // which removes them from the layout.
            if(product.getGoodsStatus()==0){
                holder.tvInvalidstatus.setVisibility(View.VISIBLE);
                holder.cb_product.setVisibility(View.GONE);//当商品失效时隐藏checkbox
                holder.layoutjia.setVisibility(View.INVISIBLE);
                holder.tv_product_price.setVisibility(View.INVISIBLE);
                holder.tvspecification.setVisibility(View.GONE);
            }else{
                holder.tvInvalidstatus.setVisibility(View.GONE);
                holder.cb_product.setVisibility(View.VISIBLE);
                holder.layoutjia.setVisibility(View.VISIBLE);
                holder.tv_product_price.setVisibility(View.VISIBLE);
                holder.tvspecification.setVisibility(View.VISIBLE);
            }
            String coverImage = product.getCoverImage();

            // The same placeholder image is shown while loading, when the URL is null and when the
            // load fails; the URL is built by AppTools.getImgUrl with the values 80 and 80.
            Glide.with(context).load(AppTools.getImgUrl(coverImage,80,80)).apply(RequestOptions.placeholderOf(R.mipmap.placeshoppingcart).fallback(R.mipmap.placeshoppingcart).error(R.mipmap.placeshoppingcart)).into(holder.iv_shopcar_product);
            // Writes the new checked state into the product before calling checkChild, so the
            // callback can read the model to recompute store and total selection.
            holder.cb_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    product.setChoosed(((CheckBox) v).isChecked());
                    holder.cb_product.setChecked(((CheckBox) v).isChecked());
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子选接口
                }
            });

            /**
             * 删除按钮
             */
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the cart id again from the current map at tap time, then passes the
                    // row positions on through deleteShoppingCar.
                    deleteShoppingCar(String.valueOf(children.get(String.valueOf(groups.get(groupPosition).getSid())).get(childPosition).getCartId()),groupPosition,childPosition);
                }
            });
        }
        /**
         * 添加按钮
         */
        holder.iv_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count TextView and the minus button so the callback can update the
                // shown number and the minus icon in place, along with whether the row is
                // currently selected.
                modifyCountInterface.doIncrease(groupPosition, childPosition, holder.tv_product_number, holder.cb_product.isChecked(),holder.iv_decrease);// 暴露增加接口
            }
        });

        /**
         * 减少按钮
         */
        holder.iv_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition, holder.tv_product_number, holder.cb_product.isChecked(),holder.iv_decrease);// 暴露删减接口
            }
        });

        //跳转至商品详情
       final int goodsStatus = product.getGoodsStatus();
        // goodsStatus is read once at bind time, so the tap uses the status the row was drawn
        // with; an invalid product shows a toast instead of opening the details screen with its
        // goodsId, CoverImage and goodsSource extras.
        holder.iv_shopcar_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goodsStatus==0){
                    ToastUtil.showToast(context,"商品已失效");
                }else{
                    String goodsId = product.getGoodsId();
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId",goodsId);
                    intent.putExtra("CoverImage", product.getCoverImage());
                    intent.putExtra("goodsSource",product.getGoodsSource());
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }


    /**
     * Hands only the group and child positions to the delete callback, which is responsible for
     * removing the item.
     */
    public void deleteShoppingCar(String cartId, int groupPosition, int childPosition) {
        deleteInterface.delete(groupPosition,childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; all interaction goes through the checkbox,
        // image and buttons inside each row.
        return false;
    }
    /**
     * Caches the child row's views after the first inflate so recycled rows skip findViewById;
     * layoutinfo is looked up but not changed by this adapter.
     */
    private class ChildHolder {
        CheckBox cb_product;
        NiceImageViewLV iv_shopcar_product;
        TextView tv_delete;//删除
        TextView tv_product_name;
        TextView tvspecification;//规格
        TextView tv_product_price;
        ImageView iv_increase;
        ImageView iv_decrease;
        TextView tv_product_number;
        View viewline;
        LinearLayout layoutjia;
        ScrollLinerLayout scrollLinerLayout;
        TextView tvInvalidstatus;
        LinearLayout layoutinfo;
    }

    /**
     * Caches the store row's checkbox and name views; riv_store is looked up but not changed by
     * this adapter.
     */
    private class GroupHolder {
        CheckBox cb_checkStoreAll;
        TextView tv_storeName;
        ImageView riv_store;
    }

    /**
     * Implemented by the cart screen to update store-level and whole-cart selection after a
     * checkbox tap; the model object has already been updated when these methods run.
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 改变商品数值
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param groupPosition        组元素位置
         * @param childPosition        子元素位置
         * @param showCountView        用于展示变化后数量的View
         * @param isChecked            子元素选中与否
         * @param iv_decrease          减少按钮
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked ,View iv_decrease);

        /**
         * 删减操作
         *
         * @param groupPosition        组元素位置
         * @param childPosition        子元素位置
         * @param showCountView        用于展示变化后数量的View
         * @param isChecked            子元素选中与否
         * @param iv_decrease          减少按钮
         */
        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked ,View iv_decrease );
    }

    /**
     * Called with the positions of the tapped product's delete action; the implementer decides how
     * to remove it and refresh the list.
     */
    public interface DeleteInterface {
        /**
         * 删除操作
         *
         * @param groupPosition        组元素位置
         * @param childPosition        子元素位置
         */
        void delete(int groupPosition, int childPosition);
    }
}
