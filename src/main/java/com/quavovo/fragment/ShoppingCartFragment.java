/*
 * Shows the shopping cart as an expandable list of shops with their products, keeps the selection,
 * totals and footer buttons in sync, and sends every server action through the Cartpresenter.
 * Loading runs from onHiddenChanged or pull-to-refresh to presenter.getdata; OnSuccess then
 * rebuilds the shared groups list and the children map (keyed by the shop id as a string) that the
 * adapter draws from. The adapter calls back into checkGroup, checkChild, doIncrease, doDecrease
 * and delete. Each of these changes local state directly, or stores positions in fields and
 * applies them when the matching OnSuccess callback arrives. Nearly every change ends with
 * calculate, which recounts the chosen products and redraws the footer.
 */
package com.quavovo.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavovo.R;
import com.quavovo.activity.MainActivity;
import com.quavovo.activity.MallActivity;
import com.quavovo.activity.SubmitOrderActivity;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CartBean;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.mvpinterface.CartInterface;
import com.quavovo.nethttp.mvppresenter.Cartpresenter;
import com.quavovo.shoppingcart.DelSlideExpandableListView;
import com.quavovo.shoppingcart.ShopcartExpandableListViewAdapter;
import com.quavovo.shoppingcart.bean.ShoppingCarProduct;
import com.quavovo.shoppingcart.bean.ShoppingCarStore;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view (CartInterface) and as the adapter's checkbox, quantity and delete
 * listener, so all cart events meet in this one object.
 */
public class ShoppingCartFragment extends BaseMvpFragment<Cartpresenter> implements CartInterface, ShopcartExpandableListViewAdapter.CheckInterface, ShopcartExpandableListViewAdapter.DeleteInterface, ShopcartExpandableListViewAdapter.ModifyCountInterface {
    Unbinder unbinder;
    @BindView(R.id.exListView)
    DelSlideExpandableListView exListView;
    @BindView(R.id.all_chekbox)
    CheckBox allChekbox;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @BindView(R.id.layout_go_to_pay)
    LinearLayout layoutGoToPay;
    @BindView(R.id.tvAdministration)
    TextView tvAdministration;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.layout_goshopping)
    LinearLayout layoutGoshopping;
    @BindView(R.id.layoutcheckAll)
    RelativeLayout layoutcheckAll;
    @BindView(R.id.layoutdata)
    LinearLayout layoutdata;
    @BindView(R.id.refreshCart)
    SmartRefreshLayout refreshCart;
    @BindView(R.id.layoutToploor)
    LinearLayout layoutToploor;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Both totals are rebuilt from scratch by calculate. totalCount counts chosen product rows,
     * not units, so one product with number 3 adds 1 to it.
     */
    private double totalPrice = 0.00;// 购买的商品总价
    private int totalCount = 0;// 购买的商品总数量


    /**
     * listgroup holds a copy of the raw server groups from the last load. listchildren is a
     * scratch list that OnSuccess clears and refills once per group.
     */
    List<CartBean.PageBean.DataBean> listgroup = new ArrayList<>();
    List<CartBean.PageBean.DataBean.GoodsSkuListBean> listchildren = new ArrayList<>();
    /**
     * groups and children are passed to the adapter in initEvents and are only cleared and
     * refilled, never reassigned. A group's products are found with children.get(sid + ""), so a
     * shop with sid 12 uses the key "12".
     */
    private List<ShoppingCarStore> groups = new ArrayList<>();// 组元素数据列表
    private Map<String, List<ShoppingCarProduct>> children = new HashMap<>();// 子元素数据列表
    private ShopcartExpandableListViewAdapter selva;// 适配器
    /**
     * flagdel is true while the footer is in management (delete) mode; type mirrors it as 1 in
     * that mode and 0 otherwise.
     */
    boolean flagdel = false;
    int type = 0;
    /**
     * Positions of the single item passed to delete, kept until OnSuccessdel removes it locally.
     */
    int groupPositionDel;
    int childPositionDel;
    /**
     * Root view cached across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    View view;
    Cartpresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with a null parent, so the returned view is not attached here; the parent
            // check below handles reuse of the cached view.
            view = inflater.inflate(R.layout.fragment_cart, null);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Views are rebound on every onCreateView, and the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cart is reloaded each time the fragment becomes visible again after being hidden,
        // for example on a tab switch.
        if (!hidden) {
            getdata();
        }
    }

    @Override
    protected Cartpresenter createPresenter() {
        // The presenter is also kept in a field, because every network call in this class goes
        // through presenter directly.
        presenter = new Cartpresenter(this, mContext);
        return presenter;
    }


    private void getdata() {
        presenter.getdata();
    }

    /**
     * number is the new absolute quantity, not a delta; doIncrease and doDecrease compute it
     * before calling.
     */
    private void updatacartnumber(int cardId, int number) {
        presenter.updataCartnumber(cardId, number);
    }


    @Override
    public void OnSuccess(CartBean.PageBean data, String count) {
        // The title count comes from the server string; it falls back to 0 when the string is null
        // or empty.
        if (!TextUtils.isEmpty(count)) {
            tvTitle.setText("购物车(" + count + ")");
        } else {
            tvTitle.setText("购物车(0)");
        }
        // When data or its list is null, the layout is left as it was, but the refresh animation
        // is still finished below.
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().size() == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    layoutdata.setVisibility(View.GONE);
                    layoutcheckAll.setVisibility(View.GONE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                    layoutdata.setVisibility(View.VISIBLE);
                    layoutcheckAll.setVisibility(View.VISIBLE);
                    // All rebuilt items start unchosen, so the footer is reset to its
                    // empty-selection state to match, as calculate would with totalCount 0.
                    allChekbox.setChecked(false);
                    layoutGoToPay.setBackgroundResource(R.drawable.bgcarthui);
                    layoutGoToPay.setEnabled(false);
                    layoutDelete.setBackgroundResource(R.drawable.bgcartno);
                    layoutDelete.setEnabled(false);
                    tvDelete.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    tvTotalPrice.setText("合计:¥ 0.00");
                    tvGoToPay.setText("结算(" + 0 + ")");
                    // The groups and children shared with the adapter are emptied and refilled in
                    // place, replacing any earlier selection.
                    groups.clear();
                    children.clear();
                    listgroup.clear();
                    listgroup.addAll(data.getData());

                    for (int i = 0; i < listgroup.size(); i++) {
                        List<ShoppingCarProduct> products = new ArrayList<ShoppingCarProduct>();
                        ShoppingCarStore shoppingCarStore = new ShoppingCarStore();
                        shoppingCarStore.setSid(listgroup.get(i).getAnchorId());
                        shoppingCarStore.setSname(listgroup.get(i).getShopName());
                        shoppingCarStore.setChoosed(false);
                        // listchildren is reused for each group, so it must be cleared before that
                        // group's SKUs are copied in.
                        listchildren.clear();
                        listchildren.addAll(data.getData().get(i).getGoodsSkuList());
                        if (listchildren != null) {
                            for (int j = 0; j < listchildren.size(); j++) {
                                ShoppingCarProduct shoppingCartProduct = new ShoppingCarProduct();
                                shoppingCartProduct.setCartId(listchildren.get(j).getCartId());
                                shoppingCartProduct.setGoodsName(listchildren.get(j).getGoodsName());
                                shoppingCartProduct.setNumber(listchildren.get(j).getNumber());
                                shoppingCartProduct.setPrice(listchildren.get(j).getPrice());
                                shoppingCartProduct.setCoverImage(listchildren.get(j).getCoverImage());
                                shoppingCartProduct.setSpecification(listchildren.get(j).getSpecification());
                                shoppingCartProduct.setChoosed(false);
                                shoppingCartProduct.setGoodsId(listchildren.get(j).getGoodsId());
                                shoppingCartProduct.setGoodsStatus(listchildren.get(j).getGoodsStatus());
                                shoppingCartProduct.setGoodsSource(listchildren.get(j).getGoodsSource());
                                products.add(shoppingCartProduct);
                            }
                        }
                        // A group's index in groups matches its position in the adapter; its
                        // products are stored under the same sid string key that every later
                        // lookup uses.
                        groups.add(shoppingCarStore);
                        children.put(shoppingCarStore.getSid() + "", products);
                    }
                    // 适配器
                    selva.notifyDataSetChanged();
                    // 展开所有group
                    for (int i = 0, count2 = selva.getGroupCount(); i < count2; i++) {
                        exListView.expandGroup(i);
                    }

                    selva.notifyDataSetChanged();
                }
            }
        }
        // Runs for every successful response, including null data, so the pull-to-refresh
        // indicator always stops.
        refreshCart.finishRefresh(true);

    }


    private void init() {
        ((MainActivity) getActivity()).mImmersionBar.titleBar(layoutToploor).init();
        initEvents();
        // Only pull-to-refresh is used; the cart is not paged, so load-more is turned off.
        refreshCart.setEnableLoadmore(false);
        refreshCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdata();
            }
        });
    }


    private void initEvents() {
        // The adapter is created once with the shared groups and children and is reused for every
        // later reload.
        selva = new ShopcartExpandableListViewAdapter(groups, children, mContext);
        selva.setCheckInterface(this);// 关键步骤1,设置复选框接口
        selva.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
        selva.setDeleteInterface(this);// 关键步骤3,设置删除接口
        exListView.setAdapter(selva);

        // Expands whatever groups exist when the adapter is first attached.
        for (int i = 0, count = selva.getGroupCount(); i < count; i++) {
            exListView.expandGroup(i);
        }

    }


    @OnClick({R.id.tvAdministration, R.id.layout_delete, R.id.layout_go_to_pay, R.id.layout_goshopping, R.id.all_chekbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_chekbox:
                doCheckAll();
                break;
            case R.id.tvAdministration:
                // Switches between checkout mode (pay button and total shown) and management mode
                // (delete button shown); flagdel is flipped after the branch.
                if (flagdel) {
                    type = 0;
                    tvAdministration.setText("管理");
                    layoutGoToPay.setVisibility(View.VISIBLE);
                    layoutDelete.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                } else {
                    type = 1;
                    tvAdministration.setText("完成");
                    layoutGoToPay.setVisibility(View.GONE);
                    layoutDelete.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.GONE);
                }
                flagdel = !flagdel;
                break;
            case R.id.layout_delete:
                // select needs at least one chosen product, so deleting and paying both stop here
                // when totalCount is 0.
                if (totalCount == 0) {
                    Toast.makeText(mContext, "请选择要删除的商品", Toast.LENGTH_LONG).show();
                    return;
                }
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                dialog.setTitle("删除提示");
                dialog.setMessage("您确定要将这些商品从购物车中移除吗？");
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                    // Bulk deletion starts only after confirmation; select(2) sends the chosen
                    // cart ids to presenter.delcarts.
                    public void onClick(DialogInterface dialog, int which) {
                        select(2);
                    }
                });
                dialog.show();
                break;
            case R.id.layout_go_to_pay:
                if (totalCount == 0) {
                    Toast.makeText(mContext, "请选择要购买的商品", Toast.LENGTH_LONG).show();
                    return;
                }
                // Settlement sends the chosen cart ids to the presenter; OnSuccessSubmit then
                // opens the order screen.
                select(1);
                break;
            case R.id.layout_goshopping://去逛街
                startActivity(MallActivity.class);
                break;
        }
    }

    /**
     * Joins the cart ids of all chosen products into a comma-separated string. flag 1 requests
     * settlement and flag 2 requests deletion. With chosen ids 5 then 9 the string grows to "5,9,"
     * and is trimmed to "5,9". If nothing were chosen the string would be empty and the trim would
     * throw, which is why both callers check totalCount first.
     */
    protected void select(int flag) {
        List<ShoppingCarStore> delGroup = new ArrayList<ShoppingCarStore>();// 待删除的组元素列表
        Map<String, List<ShoppingCarProduct>> handerChoosedListMap = new HashMap<String, List<ShoppingCarProduct>>();// 用于存储商铺以及对应的子元素
        /**
         * 商店bean props
         * 如果被选中，就将选中的信息存储到对应的Map中
         * 保持groupName与对应的child同步
         * **/
        String cartId = null;
        String number = null;
        //在这里面最主要的目的就是将选中的group对应的child存储到delGroup里面和handerChoosedListMap里面
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            // 待处理的带checked的child列表
            List<ShoppingCarProduct> delChildByChoosedList = new ArrayList<ShoppingCarProduct>();
            List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
            boolean hasAddGroupStore = false;
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    delChildByChoosedList.add(childs.get(j));// 将待移除的chuild添加到一个新的列表中
                    if (null == cartId) {
                        cartId = childs.get(j).getCartId() + "";
                        number = childs.get(j).getNumber() + "";
                    } else {
                        cartId = cartId + "," + childs.get(j).getCartId();
                        number = number + "," + childs.get(j).getNumber();
                    }
                    if (!hasAddGroupStore) {
                        delGroup.add(group);
                        hasAddGroupStore = true;
                    }
                }
            }
            handerChoosedListMap.put(group.getSid() + "", delChildByChoosedList);
        }

        //选中的商品信息
        List<String> choosedList = new ArrayList<String>();
        // choosedList always holds exactly one string, which starts as "" and gains "id," for each
        // chosen product in group then child order.
        choosedList.add("");
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    String id = choosedList.get(0);
                    id += (childs.get(j).getCartId() + ",");
                    choosedList.clear();
                    choosedList.add(id);
                }
            }

        }

        String ids = choosedList.get(0);
        // Drops the trailing comma left by the last appended id.
        ids = ids.substring(0, ids.length() - 1);

        if (flag == 1) {
            presenter.settlement(ids);
        } else if (flag == 2) {
            deleteShoppingCar(ids);
        }


    }


    /**
     * 删除多个购物车数据。
     */
    public void deleteShoppingCar(String ids) {
        presenter.delcarts(ids);

    }


    /**
     * Runs after the server confirms a bulk delete. It removes every chosen product from its
     * group, removes groups whose own choosed flag is set, then redraws and recalculates.
     */
    protected void doDelete() {
        List<ShoppingCarStore> delGroup = new ArrayList<ShoppingCarStore>();// 待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            if (group.isChoosed()) {
                delGroup.add(group);
            }
            // 待处理的带checked的child列表
            List<ShoppingCarProduct> delChildByChoosedList = new ArrayList<ShoppingCarProduct>();
            List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    delChildByChoosedList.add(childs.get(j));// 将待移除的chuild添加到一个新的列表中
                }
            }
            // Chosen items are collected first and removed after the inner loop, so the list is
            // not changed while it is being indexed.
            childs.removeAll(delChildByChoosedList);
        }
        groups.removeAll(delGroup);
        selva.notifyDataSetChanged();
        // The adapter is set again and all groups are re-expanded so the list matches the
        // shortened groups.
        exListView.setAdapter(selva);
        // 可删除指定的group 也可以全部删除的显示 所以 进行一次全部打开
        for (int i = 0, count = selva.getGroupCount(); i < count; i++) {
            exListView.expandGroup(i);
        }
        calculate();
    }


    //数量增加和减少
    int groupPositionDo;
    int childPositionDo;
    int currentCount;
    View showCountViewDo;
    boolean isCheckedDo;
    //0是增加，1是减少
    int IsdoIncreaseOrdoDecrease = 0;

    /**
     * Adds one to the product's current quantity and asks the server to store it, for example 2
     * becomes 3. The local quantity changes only in OnSuccessUpdataNumber.
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked, View countView) {
        // IsdoIncreaseOrdoDecrease is 0 for increase; doDecrease sets it to 1.
        IsdoIncreaseOrdoDecrease = 0;
        groupPositionDo = groupPosition;
        childPositionDo = childPosition;
        showCountViewDo = showCountView;
        isCheckedDo = isChecked;
        ShoppingCarProduct product = (ShoppingCarProduct) selva.getChild(groupPosition, childPosition);
        int cardId = product.getCartId();
        currentCount = product.getNumber();

        currentCount++;
        updatacartnumber(cardId, currentCount);
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked, View countView) {
        IsdoIncreaseOrdoDecrease = 1;
        groupPositionDo = groupPosition;
        childPositionDo = childPosition;
        showCountViewDo = showCountView;
        isCheckedDo = isChecked;
        ShoppingCarProduct product = (ShoppingCarProduct) selva.getChild(groupPosition, childPosition);
        int cardId = product.getCartId();
        currentCount = product.getNumber();
        // A quantity of 1 is the minimum, so no request is sent and a toast explains why.
        if (currentCount == 1) {
            ToastUtil.showToast(mContext, "数量最小为1");
            return;
        }
        currentCount--;
        //防止出现小于1的情况。
        if (currentCount == 1) {
            ((ImageView) countView).setImageResource(R.mipmap.imgnumjian1);
        }
        updatacartnumber(cardId, currentCount);
    }

    @Override
    public void OnSuccessUpdataNumber(StatusBean bean) {
        // The quantity is applied only after the server answers. It uses the positions and value
        // saved by the last doIncrease or doDecrease, so those positions must still point at the
        // same item.
        if (bean != null) {
            //商品数量修改成功后的处理。
            ShoppingCarProduct product = (ShoppingCarProduct) selva.getChild(groupPositionDo, childPositionDo);
            product.setNumber(currentCount);
            ((TextView) (showCountViewDo)).setText(currentCount + "");
            selva.notifyDataSetChanged();//这点对于ExpandableListView必须得有不然不会在点击加减数量的时候显示变化了的数据。
            // The price total depends on number, so totals are recalculated with the new quantity.
            calculate();
        }
    }


    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Sets every child of the group to the group's new state, except products with goodsStatus
        // 0, which are never ticked here.
        ShoppingCarStore group = groups.get(groupPosition);
        List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
        for (int i = 0; i < childs.size(); i++) {
            //增加一个状态为0的判断，为0的处于失效状态,不能进行勾选。
            if (childs.get(i).getGoodsStatus() != 0) {
                childs.get(i).setChoosed(isChecked);
            }
        }

        // The select-all box is ticked only when every group's own choosed flag is set.
        if (isAllCheck())
            allChekbox.setChecked(true);
        else
            allChekbox.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The group follows the child only when every child already matches isChecked. Example:
        // children true, true, false with isChecked true gives false, so the group is unticked.
        boolean allChildSameState = true;// 判断改组下面的所有子元素是否是同一种状态
        ShoppingCarStore group = groups.get(groupPosition);
        List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
        for (int i = 0; i < childs.size(); i++) {
            // 不全选中
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);// 如果所有子元素状态相同，那么对应的组元素被设为这种统一状态
        } else {
            group.setChoosed(false);// 否则，组元素一律设置为未选中状态
        }

        if (isAllCheck())
            allChekbox.setChecked(true);
        else
            allChekbox.setChecked(false);

        selva.notifyDataSetChanged();
        calculate();
    }

    // 遍历所有Group的状态
    private boolean isAllCheck() {

        // With no groups the loop never runs and the result is true.
        for (ShoppingCarStore group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }


    /**
     * Applies the select-all checkbox's current state to every group flag and to every product
     * except those with goodsStatus 0.
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(allChekbox.isChecked());
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
            for (int j = 0; j < childs.size(); j++) {
                //状态不为0的时候才能点击选中
                if (childs.get(j).getGoodsStatus() != 0) {
                    childs.get(j).setChoosed(allChekbox.isChecked());
                }

            }
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    //激活界面显示
    private void calculate() {
        // Recounts from zero. Chosen items priced 12.5 with number 2 and priced 3 with number 1
        // give totalCount 2 and totalPrice 28.0, shown as "合计:¥ 28.00" and "结算(2)".
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> childs = children.get(group.getSid() + "");
            for (int j = 0; j < childs.size(); j++) {
                ShoppingCarProduct product = childs.get(j);
                if (product.isChoosed()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getNumber();
                    Log.e("num", ((ShoppingCarProduct) childs.get(j)).getNumber() + "no");
                    Log.e("num", ((ShoppingCarProduct) childs.get(j)).getNumber() + "child");
                }
            }
        }

        // The "0.00" pattern always shows two decimals, so 0 becomes "0.00" and 7.5 becomes
        // "7.50".
        String numbers = new DecimalFormat("0.00").format(totalPrice);
        tvTotalPrice.setText("合计:¥ " + numbers);
        tvGoToPay.setText("结算(" + totalCount + ")");
        // With nothing chosen, both the pay and delete buttons are greyed and disabled; otherwise
        // both are highlighted and enabled.
        if (totalCount == 0) {
            layoutGoToPay.setBackgroundResource(R.drawable.bgcarthui);
            layoutGoToPay.setEnabled(false);
            layoutDelete.setBackgroundResource(R.drawable.bgcartno);
            tvDelete.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            layoutDelete.setEnabled(false);
        } else {
            layoutGoToPay.setBackgroundResource(R.drawable.bgcart);
            layoutGoToPay.setEnabled(true);

            layoutDelete.setBackgroundResource(R.drawable.bgcartnoyes);
            tvDelete.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4399));
            layoutDelete.setEnabled(true);
        }
        // The empty-cart layout and the select-all bar depend on the adapter's group count, which
        // drops as groups are deleted.
        if (selva.getGroupCount() == 0) {
            layoutcheckAll.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.VISIBLE);

        } else {
            layoutcheckAll.setVisibility(View.VISIBLE);
            layoutNodata.setVisibility(View.GONE);
        }
    }


    @Override
    public void delete(int groupPosition, int childPosition) {
        groupPositionDel = groupPosition;
        childPositionDel = childPosition;
        // Looks up the item through the group's sid key and sends its cart id as a string.
        String cartId = children.get(groups.get(groupPosition).getSid() + "").get(childPosition).getCartId() + "";
        presenter.delcart(cartId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        if (unbinder != null) unbinder.unbind();
    }


    @Override
    public void OnFailure(String message) {
        ToastUtil.showToast(mContext, message);
        // refreshCart may already be unbound when a late failure arrives, hence the null check
        // before stopping the refresh with a failed state.
        if (refreshCart != null) {
            refreshCart.finishRefresh(false);
        }
    }

    @Override
    public void OnSuccessdel() {
        // When the deleted item is the only one in its shop, the whole group is removed from
        // groups; otherwise only that child is removed.
        if (children.get(groups.get(groupPositionDel).getSid() + "").size() == 1) {
            groups.remove(groupPositionDel);
        } else {
            children.get(groups.get(groupPositionDel).getSid() + "").remove(childPositionDel);
        }
        selva.notifyDataSetChanged();
        // The adapter is reattached and all groups are re-expanded, then calculate updates totals
        // and the empty state.
        exListView.setAdapter(selva);
        // 可删除指定的group 也可以全部删除的显示 所以 进行一次全部打开
        for (int i = 0, count = selva.getGroupCount(); i < count; i++) {
            exListView.expandGroup(i);
        }
        calculate();
    }

    @Override
    public void OnSuccessdels() {
        // The server has removed the chosen items, so the same chosen flags drive the local
        // removal in doDelete.
        doDelete();//删除成功后移除本地选中的数据。
    }

    /**
     * Kept as an ArrayList so it can be put into the Bundle as a Serializable; it is cleared and
     * refilled on each settlement.
     */
    List<CartSettlementBean.DataBean> listsettlement = new ArrayList<>();

    @Override
    public void OnSuccessSubmit(List<CartSettlementBean.DataBean> data) {
        // A null result opens nothing; otherwise the settlement list and a source flag of "0" are
        // passed to SubmitOrderActivity.
        if (data != null) {
            listsettlement.clear();
            listsettlement.addAll(data);
            Intent intent = new Intent(mContext, SubmitOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) listsettlement);
            intent.putExtras(bundle);
            //从购物车下来的结算。
            intent.putExtra("goodsSource", "0");
            startActivity(intent);
        }
    }


}
