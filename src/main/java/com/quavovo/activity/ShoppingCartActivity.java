/*
 * Shows the user's shopping cart as an expandable list of stores (groups) and their products
 * (children), and handles selecting, changing quantities, deleting and settling items. A fetch
 * through the presenter ends in OnSuccess, which rebuilds the groups list and the children map
 * keyed by the store id as a string; the adapter holds these same collections, so they are changed
 * in place and then redrawn. Adapter callbacks for checking, quantity changes and deletes update
 * that shared state or send a request. The request saves row positions in fields, and the matching
 * success callback reads them back, changes the local data and calls calculate() to refresh the
 * footer.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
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
 * 购物车页面
 */


public class ShoppingCartActivity extends BaseMvpActivity<Cartpresenter> implements CartInterface, ShopcartExpandableListViewAdapter.CheckInterface, ShopcartExpandableListViewAdapter.DeleteInterface, ShopcartExpandableListViewAdapter.ModifyCountInterface {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views can be used before that call.
     */
    @BindView(R.id.refreshCart)
    SmartRefreshLayout refreshCart;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdministration)
    TextView tvAdministration;
    @BindView(R.id.exListView)
    DelSlideExpandableListView exListView;
    @BindView(R.id.all_chekbox)
    CheckBox allChekbox;
    @BindView(R.id.layoutcheckAll)
    RelativeLayout layoutcheckAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @BindView(R.id.layout_go_to_pay)
    LinearLayout layoutGoToPay;
    @BindView(R.id.layoutdata)
    LinearLayout layoutdata;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.layout_delete)
    LinearLayout layoutDelete;
    @BindView(R.id.tvcartnull)
    TextView tvcartnull;
    @BindView(R.id.tvgoto)
    TextView tvgoto;
    @BindView(R.id.layout_goshopping)
    LinearLayout layoutGoshopping;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.imgnodata)
    ImageView imgnodata;

    /**
     * Assigned in createPresenter; every network request in this class goes through it, and it was
     * given this activity as its CartInterface, so results come back through the callback methods
     * below.
     */
    Cartpresenter presenter;

    /**
     * Quantity TextView of the row whose count change is pending; OnSuccessUpdataNumber writes the
     * confirmed count into it.
     */
    View showCountViewDo;

    /**
     * Built in initEvents over the same groups and children instances, so changing those
     * collections and calling notifyDataSetChanged is how the list is redrawn.
     */
    private ShopcartExpandableListViewAdapter selva;
    /**
     * 价格
     */
    private double totalPrice = 0.00;
    /**
     * 用户勾选的商品数量
     */
    private int totalCount = 0;

    /**
     * Copy of the stores from the last page received, read only while OnSuccess rebuilds groups.
     */
    List<CartBean.PageBean.DataBean> listgroup = new ArrayList<>();
    /**
     * Scratch list refilled for each store during OnSuccess; its items are copied into new
     * ShoppingCarProduct objects, so clearing it does not touch stores already built.
     */
    List<CartBean.PageBean.DataBean.GoodsSkuListBean> listchildren = new ArrayList<>();
    /**
     * 组元素数据列表
     */
    private List<ShoppingCarStore> groups = new ArrayList<>();

    /**
     * 子元素数据列表，组元素和子元素之间的关系是通过组元素的ID字段来维持的，
     */
    private Map<String, List<ShoppingCarProduct>> children = new HashMap<>();

    /**
     * Position of the product whose quantity change is waiting for the server; set by doIncrease
     * or doDecrease and read in OnSuccessUpdataNumber.
     */
    int groupPositionDo;
    int childPositionDo;

    /**
     * Position of the single product whose delete is waiting for the server; set in delete and
     * read in OnSuccessdel.
     */
    int groupPositionDel;
    int childPositionDel;
    /**
     * New quantity sent in the pending update; it becomes the product's number only once the
     * server confirms.
     */
    int currentCount;
    /**
     * True while the delete footer is shown instead of the pay footer; flipped on each
     * tvAdministration click.
     */
    boolean flagdel = false;

    /**
     * Set to 0 for normal mode and 1 for batch management, alongside flagdel.
     */
    int type = 0;
    /**
     * 0 when the pending quantity change came from doIncrease, 1 when it came from doDecrease.
     */
    int IsdoIncreaseOrdoDecrease = 0;

    /**
     * Checked state that the adapter reported for the row with the pending quantity change.
     */
    boolean isCheckedDo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Binding must come before init, because init uses refreshCart and exListView, and init
        // must build the adapter before getdata's result reaches OnSuccess.
        ButterKnife.bind(this);
        init();
        getdata();
    }


    @Override
    protected Cartpresenter createPresenter() {
        // Keeps its own reference so the rest of the class can call the presenter directly.
        presenter = new Cartpresenter(this, this);
        return presenter;
    }

    private void getdata() {
        // The whole cart is fetched again, and OnSuccess replaces the current list and clears
        // every selection.
        presenter.getdata();
    }


    /**
     * 修改购物车商品数量
     *
     * @param id
     * @param count
     */
    private void updatacartnumber(int id, int count) {
        // The local count is left as it is here; OnSuccessUpdataNumber applies it after the server
        // answers.
        presenter.updataCartnumber(id, count);
    }

    List<CartSettlementBean.DataBean> listsettlement = new ArrayList<>();

    @Override
    public void OnSuccess(final CartBean.PageBean cartbeanlist, String total) {
        // For example, total "3" gives the title "购物车(3)"; a null or empty total shows 0.
        if (!TextUtils.isEmpty(total)) {
            tvTitle.setText("购物车(" + total + ")");
        } else {
            tvTitle.setText("购物车(0)");
        }
        // With a null page or null data, nothing is rebuilt and only the refresh indicator is
        // finished below.
        if (cartbeanlist != null) {
            if (cartbeanlist != null && cartbeanlist.getData() != null) {
                int size = cartbeanlist.getData().size();

                if (size == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    layoutdata.setVisibility(View.GONE);
                    layoutcheckAll.setVisibility(View.GONE);
                } else {
                    layoutNodata.setVisibility(View.GONE);
                    layoutdata.setVisibility(View.VISIBLE);
                    layoutcheckAll.setVisibility(View.VISIBLE);

                    // Every rebuilt product starts unchosen, so the footer is reset to match what
                    // calculate would show for zero selected items.
                    allChekbox.setChecked(false);
                    layoutGoToPay.setBackgroundResource(R.drawable.bgcarthui);
                    layoutGoToPay.setEnabled(false);
                    layoutDelete.setBackgroundResource(R.drawable.bgcarthui);
                    layoutDelete.setEnabled(false);
                    tvDelete.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                    tvTotalPrice.setText("合计:¥ 0.00");
                    tvGoToPay.setText("结算(0)");

                    // Cleared in place rather than replaced, because the adapter holds these exact
                    // instances.
                    groups.clear();
                    children.clear();

                    listgroup.clear();
                    listgroup.addAll(cartbeanlist.getData());
                    for (int i = 0; i < listgroup.size(); i++) {
                        // Raw list because it is filled with ShoppingCarProduct and stored in the
                        // children map under the store's key.
                        List childrenlist = new ArrayList<>();
                        //组元素数据
                        ShoppingCarStore group = new ShoppingCarStore();
                        // The store's anchor id becomes the group id; the map key is that id plus
                        // "", so id 12 gives "12", and every lookup in this class uses the same
                        // conversion. If two stores share an id, the later list replaces the
                        // earlier one in the map, while both groups stay in the list.
                        group.setSid(listgroup.get(i).getAnchorId());
                        group.setSname(listgroup.get(i).getShopName());
                        group.setChoosed(false);

                        listchildren.clear();
                        listchildren.addAll(cartbeanlist.getData().get(i).getGoodsSkuList());
                        //子元素数据
                        if (listchildren != null) {
                            for (int j = 0; j < listchildren.size(); j++) {
                                ShoppingCarProduct children1 = new ShoppingCarProduct();
                                children1.setCartId(listchildren.get(j).getCartId());
                                children1.setGoodsName(listchildren.get(j).getGoodsName());
                                children1.setNumber(listchildren.get(j).getNumber());
                                children1.setPrice(listchildren.get(j).getPrice());
                                children1.setCoverImage(listchildren.get(j).getCoverImage());
                                children1.setSpecification(listchildren.get(j).getSpecification());
                                // The goods status is copied because checkGroup and doCheckAll
                                // leave products with status 0 as they are.
                                children1.setChoosed(false);
                                children1.setGoodsId(listchildren.get(j).getGoodsId());
                                children1.setGoodsStatus(listchildren.get(j).getGoodsStatus());
                                children1.setGoodsSource(listchildren.get(j).getGoodsSource());
                                childrenlist.add(children1);

                            }
                        }
                        groups.add(group);
                        children.put(group.getSid() + "", childrenlist);

                    }
                    // The adapter is notified before the loop so getGroupCount counts the new
                    // groups; each one is then expanded so its products are visible.
                    selva.notifyDataSetChanged();
                    for (int i = 0; i < selva.getGroupCount(); i++) {
                        exListView.expandGroup(i);
                    }
                    selva.notifyDataSetChanged();
                }
            }

        }

        // Runs on every branch, including a null page, so the pull-to-refresh spinner always stops
        // after a successful response.
        refreshCart.finishRefresh(true);


    }

    private void init() {
        initEvents();
        // Only pull-down is used; it calls getdata, which rebuilds the whole cart.
        refreshCart.setEnableLoadmore(false);
        refreshCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdata();
            }
        });
    }

    /**
     * 绑定数据的适配器
     */
    private void initEvents() {
        // The activity serves as the adapter's check, quantity and delete listener, so row actions
        // come back to the methods below.
        selva = new ShopcartExpandableListViewAdapter(groups, children, mContext);
        selva.setCheckInterface(this);
        selva.setModifyCountInterface(this);
        selva.setDeleteInterface(this);
        exListView.setAdapter(selva);

        for (int i = 0;
             i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }

    }

    /**
     * One handler covers the back button, the footer buttons, the manage toggle, the empty-cart
     * link and the select-all box.
     */
    @OnClick({R.id.img_back, R.id.layout_go_to_pay, R.id.tvAdministration, R.id.layout_delete, R.id.layout_goshopping, R.id.all_chekbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_goshopping:
                //跳转首页
                Intent intent = new Intent(ShoppingCartActivity.this, MainActivity.class);
                intent.putExtra("index", "1");
                startActivity(intent);
                finish();
                break;
            case R.id.layout_go_to_pay://跳转去支付
                // select needs at least one chosen product; with none, its id string stays empty
                // and substring(0, -1) would throw.
                if (totalCount == 0) {
                    Toast.makeText(mContext, "请选择要购买的商品", Toast.LENGTH_LONG).show();
                    return;
                }

                select(1);
                break;
            case R.id.all_chekbox:
                // A CheckBox toggles itself before its click is handled, so doCheckAll reads the
                // new checked state.
                doCheckAll();
                break;

            case R.id.tvAdministration:
                // Switches between the pay footer (normal) and the delete footer (batch
                // management); flagdel is flipped afterwards so it describes the mode just
                // entered.
                if (flagdel) {
                    type = 0;//正常状态
                    tvAdministration.setText("管理");
                    layoutGoToPay.setVisibility(View.VISIBLE);
                    layoutDelete.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                } else {
                    type = 1;//批量管理状态
                    tvAdministration.setText("完成");
                    layoutGoToPay.setVisibility(View.GONE);
                    layoutDelete.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.GONE);
                }

                flagdel = !flagdel;
                break;
            case R.id.layout_delete:
                // Same precondition as paying: select must not run with nothing chosen.
                if (totalCount == 0) {
                    Toast.makeText(mContext, "请选择要删除的商品", Toast.LENGTH_LONG).show();
                    return;
                }
                // Nothing is deleted unless the user confirms; the Cancel button only closes the
                // dialog.
                AlertDialog dialog1 = new AlertDialog.Builder(mContext).create();
                dialog1.setTitle("删除提示");
                dialog1.setMessage("您确定要将这些商品从购物车中移除吗？");
                dialog1.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }

                );
                dialog1.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Flag 2 makes select send the chosen cart ids to the batch-delete
                                // request.
                                select(2);
                            }
                        }
                );
                dialog1.show();
                break;
        }
    }

    /**
     * Flag 1 settles the chosen products and flag 2 deletes them; both send the chosen cart ids as
     * one comma-separated string. Every group must have a list in children, which OnSuccess
     * ensures by putting one for each store.
     */
    protected void select(int flag) {
        List<ShoppingCarStore> groupinlist = new ArrayList<>();//存在选中商品的组元素
        Map<String, List<ShoppingCarProduct>> childinmap = new HashMap<>();
        String cartids = null;
        String numbers = null;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> childinlist = new ArrayList<>();
            List<ShoppingCarProduct> children1 = children.get(group.getSid() + "");
            boolean fla = false;
            for (int j = 0; j < children1.size(); j++) {
                if (children1.get(j).isChoosed()) {
                    childinlist.add(children1.get(j));//拿出被选中的商品子元素
                    if (cartids == null) {
                        cartids = children1.get(j).getCartId() + "";
                        numbers = children1.get(j).getNumber() + "";
                    } else {
                        cartids = cartids + "," + children1.get(j).getCartId();
                        numbers = numbers + "," + children1.get(j).getNumber();
                    }
                    if (fla == false) {
                        groupinlist.add(group);
                        fla = true;
                    }
                }
            }
            childinmap.put(group.getSid() + "", childinlist);
        }
        List<Map<String, List<ShoppingCarProduct>>> listjson = new ArrayList<>();
        listjson.add(childinmap);

        // Collects chosen cart ids in list order, each followed by a comma; for example, chosen
        // ids 5 and 9 give "5,9,".
        String cartidinjson = "";
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> children1 = children.get(group.getSid() + "");
            for (int j = 0; j < children1.size(); j++) {
                if (children1.get(j).isChoosed()) {
                    cartidinjson = cartidinjson + children1.get(j).getCartId() + ",";
                }
            }
        }

        // Drops the trailing comma, so "5,9," becomes "5,9"; this needs at least one chosen
        // product.
        String substring = cartidinjson.substring(0, cartidinjson.length() - 1);
        if (flag == 1) {
            presenter.settlement(substring);
        } else if (flag == 2) {
            deleteShoppingCar(substring);
        }
    }

    /**
     * 删除购物车选中的商品数据
     */
    public void deleteShoppingCar(String cartids) {
        // The local list stays unchanged until OnSuccessdels runs doDelete.
        presenter.delcarts(cartids);


    }

    /**
     * Runs after the server confirms a batch delete. It removes every chosen product locally, then
     * every store left with no products.
     */
    protected void doDelete() {
        // Stores are gathered here and removed only after the loop, so groups is not changed while
        // it is being indexed.
        List<ShoppingCarStore> toBeDeleteGroups = new ArrayList<>();
        for (int i = 0;
             i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);

            List<ShoppingCarProduct> toBeDeleteProducts = new ArrayList<>();
            List<ShoppingCarProduct> children = this.children.get(group.getSid() + "");
            for (int j = 0; j < children.size(); j++) {
                if (children.get(j).isChoosed()) {
                    toBeDeleteProducts.add(children.get(j));
                }
            }
            // Changes the list stored in the map itself, so the adapter sees the removal.
            children.removeAll(toBeDeleteProducts);
            if (children.isEmpty()) {
                toBeDeleteGroups.add(group);
            }

        }

        //组元素的删除，必须在子元素删除之后，因为组元素要被用到，所以不能在上面的for循环中删除
        groups.removeAll(toBeDeleteGroups);
        //重新设置购物车
        selva.notifyDataSetChanged();
        // Setting the adapter again resets which groups are expanded, so each remaining group is
        // expanded again.
        exListView.setAdapter(selva);
        for (int i = 0; i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        // Every chosen product was just removed, so the footer drops to zero, and the empty layout
        // shows if no store is left.
        calculate();
    }

    /**
     * Saves the row and its count view so the confirmation can update them; for example, a count
     * of 2 sends a request for 3, and the list still shows 2 until the server answers.
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked, View countView) {
        IsdoIncreaseOrdoDecrease = 0;
        groupPositionDo = groupPosition;
        childPositionDo = childPosition;
        showCountViewDo = showCountView;
        isCheckedDo = isChecked;
        ShoppingCarProduct product =
                (ShoppingCarProduct) selva.getChild(groupPosition, childPosition);
        int cartId = product.getCartId();
        int currentCount = product.getNumber();
        currentCount++;
        this.currentCount = currentCount;
        updatacartnumber(cartId, currentCount);


    }

    /**
     * Same flow as doIncrease, but with a lower limit of 1.
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked, View countView) {
        IsdoIncreaseOrdoDecrease = 1;
        groupPositionDo = groupPosition;
        childPositionDo = childPosition;
        showCountViewDo = showCountView;
        isCheckedDo = isChecked;
        ShoppingCarProduct product = (ShoppingCarProduct) selva.getChild(groupPosition, childPosition);
        int cartId = product.getCartId();
        currentCount = product.getNumber();
        // At 1, no request is sent and the user is told the minimum is 1.
        if (currentCount == 1) {
            ToastUtil.showToast(mContext, "数量最小为1");
            return;
        }
        currentCount--;
        // For example, going from 2 to 1 swaps the minus button's image to imgnumjian1 at the same
        // time as the request is sent.
        if (currentCount == 1) {
            ((ImageView) countView).setImageResource(R.mipmap.imgnumjian1);
        }
        this.currentCount = currentCount;
        updatacartnumber(cartId, currentCount);
    }

    /**
     * Any non-null status counts as success; the saved positions must still point to the same
     * product when the answer arrives, since the write goes to whatever sits there now.
     */
    @Override
    public void OnSuccessUpdataNumber(StatusBean status) {
        if (status != null) {
            ShoppingCarProduct product = (ShoppingCarProduct) selva.getChild(groupPositionDo, childPositionDo);
            product.setNumber(currentCount);
            ((TextView) showCountViewDo).setText(currentCount + "");
            // calculate runs after the new number is stored, so for example a price of 10.5 at
            // count 3 adds 31.5 to the total.
            selva.notifyDataSetChanged();
            calculate();
        }
    }

    /**
     * 组选框状态改变触发的操作
     *
     * @param groupPosition 组元素位置
     * @param isChecked     组元素选中与否
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Products with goods status 0 keep their current choice; every other product in the store
        // takes the group's new state.
        ShoppingCarStore group = groups.get(groupPosition);
        List<ShoppingCarProduct> children = this.children.get(group.getSid() + "");
        for (int i = 0;
             i < children.size(); i++) {
            if (children.get(i).getGoodsStatus() != 0) {//判断当前商品是否正常
                children.get(i).setChoosed(isChecked);
            }
        }
        // The select-all box is set to match the store flags after the change.
        if (isAllCheck()) {
            allChekbox.setChecked(true);
        } else {
            allChekbox.setChecked(false);
        }
        selva.notifyDataSetChanged();
        calculate();
    }


    /**
     * 子选框状态改变时触发的操作
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isChecked     子元素选中与否
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Relies on the clicked product's choosed flag already holding isChecked. For example, if
        // two of three products are chosen and the third is then chosen, all three match and the
        // store becomes chosen.
        boolean allChildSameState = true;//判断该组下面的所有子元素是否是同一种状态
        ShoppingCarStore group = groups.get(groupPosition);
        List<ShoppingCarProduct> children = this.children.get(group.getSid() + "");
        for (int i = 0;
             i < children.size(); i++) {
            if (children.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }

        if (allChildSameState) {
            group.setChoosed(isChecked);//如果子元素状态相同，那么对应的组元素也设置成这一种的状态
        } else {
            group.setChoosed(false);//否则一律视为未选中
        }
        if (isAllCheck()) {
            allChekbox.setChecked(true);
        } else {
            allChekbox.setChecked(false);
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 判断购物车中商品是否全选--每个组元素是否全选
     *
     * @return
     */
    private boolean isAllCheck() {
        // Looks only at the store flags, not at each product's status; with no stores it returns
        // true.
        for (ShoppingCarStore group : groups) {
            if (!group.isChoosed()) {//判断是否全选时不考虑数据状态
                return false;
            }
        }
        return true;
    }

    /**
     * 全选与反选
     * 思路：通过点击全选按钮时的状态，来重新设置组元素和子元素<br>
     * 1.获取全选按钮的状态<br>
     * 2.将全选按钮状态分别同步给组元素和子元素，改变组元素，或者子元素的数据源<br>
     * 3.刷新组元素适配器显示
     */
    private void doCheckAll() {
        // Store flags are set even when every product in the store has status 0 and so stays
        // unchanged.
        for (int i = 0;
             i < groups.size(); i++) {
            groups.get(i).setChoosed(allChekbox.isChecked());

            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> children = this.children.get(group.getSid() + "");
            for (int j = 0; j < children.size(); j++) {
                if (children.get(j).getGoodsStatus() != 0) {
                    children.get(j).setChoosed(allChekbox.isChecked());
                }
            }
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 统计操作<br>
     * 1.先清空全局计数器<br>
     * 2.遍历所有的子元素，只要是被选中状态的，就进行相关的计算操作
     * 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // Both counters are reset first because this runs after every change; for example, 12.5 ×
        // 2 plus 3 × 1 gives a count of 2 and a total of 28.0.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarStore group = groups.get(i);
            List<ShoppingCarProduct> children = this.children.get(group.getSid() + "");
            for (int j = 0; j < children.size(); j++) {
                ShoppingCarProduct product = children.get(j);
                if (product.isChoosed()) {
                    totalCount++;
                    totalPrice += product.getPrice() * product.getNumber();
                    Log.e("num", product.getNumber() + "no");
                    Log.e("num", children.get(j).getNumber() + "child");
                }
            }
        }
        // The "0.00" pattern always prints two decimals, so 28.0 shows as "28.00"; DecimalFormat
        // rounds half-even by default.
        DecimalFormat decimal = new DecimalFormat("0.00");
        String p = decimal.format(totalPrice);//format 返回的是字符串

        tvTotalPrice.setText("合计:¥ " + p);
        tvGoToPay.setText("结算(" + totalCount + ")");

        // Pay and delete are enabled only while at least one product is chosen.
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

        // With no stores left, the select-all bar is hidden and the empty-cart layout is shown.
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
        // Saves the position so OnSuccessdel removes the same row once the server confirms.
        groupPositionDel = groupPosition;
        childPositionDel = childPosition;

        String cartIds =
                children.get(groups.get(groupPosition).getSid() + "").get(childPosition).getCartId()+"";
        presenter.delcart(cartIds);
    }

    @Override
    public void OnFailure(String exception) {
        ToastUtil.showToast(mContext, exception);
        // refreshCart is checked for null before the spinner is stopped with a failure result.
        if (refreshCart != null) {
            refreshCart.finishRefresh(false);
        }
    }

    @Override
    public void OnSuccessdel() {
        // When this was the store's only product, the whole store is removed from groups, and its
        // entry in the children map stays; otherwise only the product is removed.
        if (children.get(groups.get(groupPositionDel).getSid() + "").size() == 1) {
            groups.remove(groupPositionDel);
        } else {
            children.get(groups.get(groupPositionDel).getSid() + "").remove(childPositionDel);
        }
        selva.notifyDataSetChanged();
        // The adapter is set again and groups are expanded again, as in doDelete.
        exListView.setAdapter(selva);

        for (int i = 0; i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
        calculate();
    }

    @Override
    public void OnSuccessdels() {
        doDelete();
    }

    @Override
    public void OnSuccessSubmit(List<CartSettlementBean.DataBean> listSettlement) {
        if (listSettlement != null) {
            listsettlement.clear();
            listsettlement.addAll(listSettlement);
            Intent intent1 = new Intent(mContext, SubmitOrderActivity.class);
            Bundle bundle = new Bundle();
            // Copied into an ArrayList field first, which can be passed as Serializable; the order
            // screen reads it under "list", together with goodsSource "0".
            bundle.putSerializable("list", (Serializable) listsettlement);
            intent1.putExtras(bundle);
            intent1.putExtra("goodsSource", "0");
            startActivity(intent1);
        }
    }
}
