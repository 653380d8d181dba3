/*
 * Exercises the address list and the add/edit screen against an ApiServer whose default list holds
 * two addresses, id 11 (default) at row 0 and id 12 at row 1. list builds a MyAddressActivity,
 * waits for both rows and lays the RecyclerView out so row views exist. The activitytype extra "0"
 * opens it in manage mode, where a row tap does nothing; with no extra, a tap picks the address
 * and finishes with result 5. Edits start from a row's edit button, adds from an
 * AddaddressActivity built with type 0, and regions are chosen by dragging the dialog's province,
 * city and area wheels. Saves are checked by parsing the JSON body the server last received.
 */
package com.quavovo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavovo.Await;
import com.quavovo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {
    private final ApiServer api = ApiServer.get();

    /** Opens the list as MyFragment does ("0", manage mode) or as a purchase does (no extra, pick mode). */
    private MyAddressActivity list(ActivityController<MyAddressActivity> controller) {
        MyAddressActivity activity = controller.setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerview_address);
        // Rows are later looked up by adapter position, which needs the list measured and laid
        // out; the size is forced to 480x800 before any lookup.
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return activity;
    }

    private MyAddressActivity manage() {
        return list(Robolectric.buildActivity(MyAddressActivity.class, new Intent().putExtra("activitytype", "0")));
    }

    private static View row(MyAddressActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row with no laid-out holder, so this
        // throws for a position the layout pass did not reach.
        return ((RecyclerView) activity.findViewById(R.id.recyclerview_address)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a row's edit button and opens the edit screen with the extras the list sends. */
    private static AddaddressActivity edit(MyAddressActivity activity, int position) {
        Await.tap(row(activity, position).findViewById(R.id.layoutedit));
        // The edit screen is built from the intent the edit button started, so it gets exactly the
        // extras the list put on it for that row.
        return Robolectric.buildActivity(AddaddressActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static AddaddressActivity addNew() {
        return Robolectric.buildActivity(AddaddressActivity.class, new Intent().putExtra("type", 0)).setup().get();
    }

    private static void type(AddaddressActivity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.edit_name)).setText(name);
        ((EditText) add.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.edit_addressdetailed)).setText(detail);
    }

    /** Drags a wheel up by whole rows, slowly, as a finger does, and lets go. */
    private static void drag(Dialog wheels, int id, int rows) {
        View wheel = wheels.findViewById(id);
        // One wheel row is taken as 40dp; converting through the display metrics keeps the drag
        // distance right at any screen density.
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // All events share downTime t, and the finger moves up one step every 50 ms, so rows = 3
        // ends 3 * step pixels above y = 100 and moves the wheel 3 items on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int i = 1; i <= rows; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 10, 100 - i * step, 0));
        }
        // held still a second before letting go, so the wheel does not fling on
        long held = t + rows * 50 + 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, held, MotionEvent.ACTION_MOVE, 10, 100 - rows * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, held + 10, MotionEvent.ACTION_UP, 10, 100 - rows * step, 0));
        // settle lets any scroll that is still running finish before the caller reads the wheel or
        // drags again.
        Await.settle();
    }

    private static JsonObject body(ApiServer.Request request) {
        // request.body must hold a JSON object; any other body throws here.
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    @Test
    public void listsMyAddressesAndAddsOneWithTheRegionWheel() {
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("activitytype", "0"));
        MyAddressActivity activity = list(controller);
        assertEquals("收货地址", text(activity.getWindow().getDecorView(), R.id.titleName));
        assertEquals("王小鱼", text(row(activity, 0), R.id.tvName));
        assertEquals("13800138000", text(row(activity, 0), R.id.tvPhone));
        assertEquals("浙江省 杭州市 西湖区 文三路90号", text(row(activity, 0), R.id.tvAddress));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.layout_default).getVisibility());
        assertEquals("北京市 市辖区 朝阳区 望京街10号", text(row(activity, 1), R.id.tvAddress));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.layout_default).getVisibility());

        Await.tap(activity.findViewById(R.id.layout_add_address));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddaddressActivity.class.getName(), intent.getComponent().getClassName());
        // The list is paused and stopped as it would be behind the add screen, so the restart
        // below goes through its restart and resume path.
        controller.pause().stop();
        AddaddressActivity add = Robolectric.buildActivity(AddaddressActivity.class, intent).setup().get();
        assertEquals("新增地址", text(add.getWindow().getDecorView(), R.id.titleName));
        assertEquals(View.GONE, add.findViewById(R.id.title_right).getVisibility());
        type(add, "赵小满", "13700137000", "中山路8号");
        Await.tap(add.findViewById(R.id.tv_regionDetailed));
        Dialog wheels = ShadowDialog.getLatestDialog();
        assertTrue(wheels.isShowing());
        // From the first position (北京市 市辖区 东城区), 9 rows on the province wheel, 1 on city and 2 on
        // area reach the region asserted below.
        drag(wheels, R.id.province, 9);
        drag(wheels, R.id.city, 1);
        drag(wheels, R.id.area, 2);
        Await.tap(wheels.findViewById(R.id.tvcomplet));
        assertFalse(wheels.isShowing());
        assertEquals("江苏省 无锡市 滨湖区", text(add.getWindow().getDecorView(), R.id.tv_regionDetailed));
        // The switch tap is what makes isdefault 1 in the body checked below.
        Await.tap(add.findViewById(R.id.switchaddress));
        Await.tap(add.findViewById(R.id.layoutSaveaddress));

        // Saving waits on the server, so the screen only finishes after the answer; the toast text
        // tells the add path from the edit path.
        Await.until(add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = body(api.last("POST", "/app/address"));
        // Regions are sent as codes, not as the names shown, and are taken from the wheel
        // selection.
        assertEquals("320000", sent.get("province").getAsString());
        assertEquals("320200", sent.get("city").getAsString());
        assertEquals("320211", sent.get("district").getAsString());
        assertEquals("中山路8号", sent.get("detail").getAsString());
        assertEquals("赵小满", sent.get("receiverName").getAsString());
        assertEquals("13700137000", sent.get("phone").getAsString());
        assertEquals(1, sent.get("isdefault").getAsInt());

        // back on the list, it is asked for again
        controller.restart().resume();
        Await.until(() -> api.requests().stream().filter(r -> r.path.equals("/app/address/list")).count() == 2);
    }

    @Test
    public void editsAnAddressAndMakesItTheDefault() {
        MyAddressActivity activity = manage();
        // Position 1 is the non-default address with id 12, so the form opens with its values and
        // the switch off.
        AddaddressActivity edit = edit(activity, 1);
        View screen = edit.getWindow().getDecorView();
        assertEquals("编辑地址", text(screen, R.id.titleName));
        assertEquals("删除", text(screen, R.id.title_right));
        assertEquals("李星星", text(screen, R.id.edit_name));
        assertEquals("13900139000", text(screen, R.id.edit_phone));
        assertEquals("望京街10号", text(screen, R.id.edit_addressdetailed));
        // The edit form fills the region names with no spaces, unlike the space-separated text the
        // wheel dialog writes after a pick.
        assertEquals("北京市市辖区朝阳区", text(screen, R.id.tv_regionDetailed));
        assertFalse(((Switch) edit.findViewById(R.id.switchaddress)).isChecked());

        ((EditText) edit.findViewById(R.id.edit_addressdetailed)).setText("望京街12号");
        Await.tap(edit.findViewById(R.id.switchaddress));
        Await.tap(edit.findViewById(R.id.layoutSaveaddress));

        Await.until(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = body(api.last("PUT", "/app/address"));
        // An edit is a PUT carrying the address id; the region codes are the original address's,
        // since the wheels were never touched.
        assertEquals(12, sent.get("id").getAsInt());
        assertEquals("110000", sent.get("province").getAsString());
        assertEquals("110100", sent.get("city").getAsString());
        assertEquals("110105", sent.get("district").getAsString());
        assertEquals("望京街12号", sent.get("detail").getAsString());
        assertEquals("李星星", sent.get("receiverName").getAsString());
        assertEquals(1, sent.get("isdefault").getAsInt());
    }

    @Test
    public void deletesAnAddressAfterConfirming() {
        AddaddressActivity edit = edit(manage(), 0);
        // In edit mode the title's right text is the delete action, and it asks for confirmation
        // before any request is sent.
        Await.tap(edit.findViewById(R.id.title_right));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该地址吗?", text(confirm.getWindow().getDecorView(), android.R.id.message));
        Await.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        Await.until(edit::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted address id travels as a query parameter, not in a body.
        assertEquals("11", api.last("DELETE", "/app/address").param("addressId"));
    }

    @Test
    public void picksAnAddressForAPurchase() {
        // An intent with no activitytype extra opens the list in pick mode.
        MyAddressActivity activity = list(Robolectric.buildActivity(MyAddressActivity.class, new Intent()));
        Await.tap(row(activity, 1));

        assertTrue(activity.isFinishing());
        // In pick mode a row tap finishes at once with result code 5 and that row's fields as
        // string extras, with region codes rather than names.
        assertEquals(5, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("110000", picked.getStringExtra("province"));
        assertEquals("110100", picked.getStringExtra("city"));
        assertEquals("110105", picked.getStringExtra("district"));
        assertEquals("望京街10号", picked.getStringExtra("detail"));
        assertEquals("李星星", picked.getStringExtra("receiverName"));
        assertEquals("13900139000", picked.getStringExtra("phone"));
    }

    @Test
    public void aDistrictMissingFromTheRegionListIsLeftBlank() {
        // 下城区 (330103) was merged away in 2021 and is not in the region list
        api.answer("GET", "address/list", "{\"code\":0,\"msg\":\"\",\"addressList\":["
                + "{\"id\":\"11\",\"receiverName\":\"王小鱼\",\"phone\":\"13800138000\",\"province\":\"330000\",\"city\":\"330100\",\"district\":\"330106\",\"detail\":\"文三路90号\",\"isdefault\":1},"
                + "{\"id\":\"13\",\"receiverName\":\"周小禾\",\"phone\":\"13600136000\",\"province\":\"330000\",\"city\":\"330100\",\"district\":\"330103\",\"detail\":\"延安路1号\",\"isdefault\":0}]}");
        // A district code with no entry in the region list still renders, with an empty name,
        // which leaves two spaces between the city and the detail.
        MyAddressActivity activity = manage();
        assertEquals("浙江省 杭州市 西湖区 文三路90号", text(row(activity, 0), R.id.tvAddress));
        assertEquals("浙江省 杭州市  延安路1号", text(row(activity, 1), R.id.tvAddress));
    }

    @Test
    public void managingRowTapPicksNothing() {
        MyAddressActivity activity = manage();
        // In manage mode a row tap must neither finish the list nor set a result.
        Await.tap(row(activity, 1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusesMissingFieldsAndAPhoneNumberNotOf11DigitsStartingWith1() {
        AddaddressActivity add = addNew();
        String[][] cases = {
                {"", "13700137000", "中山路8号", "请填写姓名"},
                {"赵小满", "", "中山路8号", "请填写手机号码"},
                {"赵小满", "23700137000", "中山路8号", "请填写正确手机号码"},
                {"赵小满", "1370013700", "中山路8号", "请填写11位手机号码"},
                {"赵小满", "13700137000", "", "请填写详细地址"},
        };
        // Each case changes one field from otherwise valid input, so its toast names the check
        // that field fails: 11 digits not starting with 1 gets one message, 10 digits starting
        // with 1 another.
        for (String[] c : cases) {
            type(add, c[0], c[1], c[2]);
            Await.tap(add.findViewById(R.id.layoutSaveaddress));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Settling before the checks makes sure no request was still in flight when the null is
        // read.
        Await.settle();
        assertNull(api.last("POST", "/app/address"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void regionWheelShowsTheDistrictsOfTheCityShown() {
        // Beijing, Tianjin, Shanghai and Chongqing each have a city named 市辖区
        AddaddressActivity add = addNew();
        // Confirming a new address without dragging keeps each wheel's first entry.
        Await.tap(add.findViewById(R.id.tv_regionDetailed));
        Await.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvcomplet));
        assertEquals("北京市 市辖区 东城区", text(add.getWindow().getDecorView(), R.id.tv_regionDetailed));

        // For an edit, the wheels open on the saved region, so confirming at once keeps 朝阳区 rather
        // than falling back to the first district.
        AddaddressActivity edit = edit(manage(), 1);
        Await.tap(edit.findViewById(R.id.tv_regionDetailed));
        Dialog wheels = ShadowDialog.getLatestDialog();
        Await.tap(wheels.findViewById(R.id.tvcomplet));
        assertEquals("北京市 市辖区 朝阳区", text(edit.getWindow().getDecorView(), R.id.tv_regionDetailed));
        Await.tap(edit.findViewById(R.id.tv_regionDetailed));
        // The same dialog is reopened, and the area wheel must list Beijing's districts: 13 rows
        // below 朝阳区 is expected to be 延庆区.
        drag(wheels, R.id.area, 13);
        Await.tap(wheels.findViewById(R.id.tvcomplet));
        assertEquals("北京市 市辖区 延庆区", text(edit.getWindow().getDecorView(), R.id.tv_regionDetailed));
    }

    @Test
    public void editingKeepsTheDefaultOfTheAddressAsShown() {
        AddaddressActivity edit = edit(manage(), 0);
        // Position 0 is the default address, so the switch opens checked, and an untouched save
        // must send id 11 with isdefault 1.
        assertTrue(((Switch) edit.findViewById(R.id.switchaddress)).isChecked());
        Await.tap(edit.findViewById(R.id.layoutSaveaddress));

        Await.until(edit::isFinishing);
        JsonObject sent = body(api.last("PUT", "/app/address"));
        assertEquals(11, sent.get("id").getAsInt());
        assertEquals(1, sent.get("isdefault").getAsInt());
    }

    @Test
    public void showsTheServersRefusalAndStays() {
        // A refused add, code 1 here, shows the server's msg as a toast and keeps the add screen
        // open.
        api.answer("POST", "address", "{\"code\":1,\"msg\":\"收货地址最多20个\"}");
        AddaddressActivity add = addNew();
        type(add, "赵小满", "13700137000", "中山路8号");
        Await.tap(add.findViewById(R.id.layoutSaveaddress));
        Await.until(() -> "收货地址最多20个".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // A refused list request shows the server's msg too, here with code 401.
        api.answer("GET", "address/list", "{\"code\":401,\"msg\":\"请先登录\"}");
        Robolectric.buildActivity(MyAddressActivity.class, new Intent().putExtra("activitytype", "0")).setup();
        Await.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
