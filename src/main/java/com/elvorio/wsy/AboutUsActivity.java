/*
 * Shows the about page: a version label plus a list of entries fetched from the server, each of
 * which opens a web page when tapped. init wires the views, the list adapter and the click
 * listener, then sends request type 1 and shows the waiting overlay. The handler later receives
 * the reply, parses it into arrItems and refreshes the adapter. arrItems is the one list shared by
 * the handler, the adapter and the click listener, so all three see the same entries at the same
 * positions.
 */
package com.elvorio.wsy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * 功能：关于
 */
public class AboutUsActivity extends UIBaseActivity {
    /**
     * Starts empty in init and only grows when a type 1 reply is parsed; its indices match both
     * list rows and click positions.
     */
    private List<UsDetailItem> arrItems;

    private TextView versionCodeTextView;
    private ListView listView;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {
        // The overlay is brought to the front so it covers the list when shown, and it starts
        // hidden; showWaitingView at the end of init displays it until the handler's first
        // message.
        waitingBox = findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);

        // Must exist before the adapter is attached, because getCount reads its size as soon as
        // the list lays out.
        arrItems = new ArrayList<>();

        findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);
        // Shows the version name from Utils.getVersionName; the empty-string concatenation turns
        // whatever it returns into text.
        versionCodeTextView.setText("" + Utils.getVersionName(this));


        listView = findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes arrItems directly, because the adapter reports
                // arrItems.size() rows and maps each position one to one.
                String linkPath = arrItems.get(position).toUrl;
                Intent it;
                // 同一站点的链接用带标签页的 WebView 打开
                String linkStart = "https://shop.example/weixinpl/mshop/".split("/")[0] + "//" + "https://shop.example/weixinpl/mshop/".split("/")[2];
                // Splitting the base address on "/" gives the scheme with its colon at index 0, an
                // empty string at index 1 and the host at index 2, so joining 0 and 2 with "//"
                // gives scheme and host with no path; any link beginning with that prefix gets the
                // tabbed page with WEB_IF_NOHOME set, and any other link gets the plain web page.
                if (linkPath.startsWith(linkStart)) {
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                } else {
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);
            }
        });

        // Request code 1 goes to RetrofitUtils.Request and comes back as the "type" value the
        // handler switches on; the waiting view is shown after the call is queued.
        CallUtils.getAboutUs callUtils = RetrofitUtils.createApi(AboutUsActivity.this, CallUtils.getAboutUs.class);
        RetrofitUtils.Request(mContext, 1, callUtils.getCall(ConfigInfo.platformId), handler);
        showWaitingView();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Returns before hiding the overlay or showing any toast when mContext is null.
            if (mContext == null) return;
            hideWaitingView();

            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String response = msg.getData().getString("content");
            JSONObject jsContentObj = null;
            // Any state other than a server error is first set to a content error and is raised to
            // OK only if the body parses as a JSON object; an unparseable body leaves it at
            // content error, and the catch swallows the parse exception.
            if (state != NetConfiguration.NET_RESULT_ERROR_SERVER) {
                state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                try {
                    jsContentObj = new JSONObject(response);
                    state = jsContentObj != null ? NetConfiguration.NET_RESULT_OK : NetConfiguration.NET_RESULT_ERROR_CONTENT;
                } catch (Exception e) {
                }
            }
            if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            } else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
            } else {
                // Type 1 is the only request this activity sends, so no other type is handled.
                switch (type) {
                    case 1: {
                        try {
                            String result = jsContentObj.getString("result");
                            // The "result" string must be exactly "1"; any other value shows the
                            // server's "msg" text instead.
                            if (result != null && result.equals("1")) {
                                JSONArray array = jsContentObj.getJSONArray("aboutUsList");
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    UsDetailItem item = new UsDetailItem();
                                    item.setPropertys(obj);
                                    // Entries are appended without clearing arrItems first.
                                    arrItems.add(item);
                                }
                                // Notifies once, after the whole array has been added, so the list
                                // redraws a single time.
                                adapter.notifyDataSetChanged();
                            } else {
                                String message = jsContentObj.getString("msg");
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A missing key or a wrong value type anywhere in the body ends up
                            // here and shows the content error toast.
                            Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }

        }
    };

    private class ViewHolder {
        TextView name;
    }

    private class MyAdapter extends BaseAdapter {

        /**
         * Obtained from the activity's system service once, when the adapter is built.
         */
        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since rows carry no separate key.
            return position;

        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 信息对象
            UsDetailItem item = getItem(position);
            // 输出
            if (convertView == null) {
                // Inflation, tagging and AutoUtils.autoSize run only when no recycled view is
                // offered; a recycled row already carries its holder and its scaling, so each view
                // goes through these steps once.
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                ViewHolder holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);

                AutoUtils.autoSize(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();

            // Concatenating with "" hands setText a String whatever type title has.
            holder.name.setText(item.title + "");


            return convertView;
        }
    }
}
