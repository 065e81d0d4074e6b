/*
 * Shows the list of notifications and opens one in detail when it is tapped. Messages arrive as
 * JSON in the arguments or through showItems, and both routes go to the presenter's setItems,
 * which calls showList to refresh the adapter. A tap goes from the adapter through
 * ListItemClickBridge and the presenter's openDetail back to onItemSelected. That method pushes
 * the detail screen, marks the message as viewed, recounts unread messages and sends a refresh
 * broadcast.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.NotifyItemBinding;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.ui.appnotify.adapter.NotifyAdapter;
import com.melsavex.lienviet24h.ui.appnotify.base.BaseNotifyFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ListFragment extends BaseNotifyFragment<NotifyItemBinding, ListPresenterImpl> implements NotificationListView {

    private NotifyAdapter adapter;

    public static ListFragment newInstance(List<NotificationMessage> items) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        // The whole list is stored as one JSON string under "item", and initViews decodes it as an
        // array.
        args.putString("item", JsonUtils.toJson(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showList(List<NotificationMessage> list) {
        // This uses the adapter created in initData, so it must not run before that; the notify
        // call is needed because setItems only swaps the reference.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(List<NotificationMessage> items) {
        viewModel.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_notify_list;
    }

    @Override
    protected void initViews() {
        viewModel = new ListPresenterImpl(getContext(), this);
        binding.setNotifyItemModel(viewModel);
        Bundle args = getArguments();
        if (args == null || !args.containsKey("item")) {
            return;
        }
        List<NotificationMessage> items = JsonUtils.fromJsonArray(args.getString("item"), NotificationMessage[].class);
        viewModel.setItems(items);
    }

    @Override
    protected void initData() {
        // The adapter starts with a null list, which it counts as zero rows until showList
        // supplies data.
        adapter = new NotifyAdapter(getContext(), null);
        adapter.setListener(new ListItemClickBridge(this));
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void onItemSelected(NotificationMessage item) {
        pushFragment(R.id.container, DetailFragment.newInstance(item), null);
        // mark the item as viewed and count the unread ones
        List<NotificationMessage> items = adapter.getItems();
        // Only messages whose status is exactly "N" after the update are counted; for example,
        // with statuses N, N, Y and the first one tapped, the count ends at 1.
        int unread = 0;
        for (int i = 0; i < items.size(); i++) {
            NotificationMessage ix = items.get(i);
            // Entries are matched by id, so every entry that shares the tapped message's id is
            // marked and redrawn.
            if (ix.getId().equals(item.getId())) {
                ix.setViewStatus("Y");
                adapter.notifyItemChanged(i);
            }
            if (ix.getViewStatus().equals("N")) {
                unread++;
            }
        }
        // The global count is replaced by the number just computed, not decreased by one.
        MFPApplication.setNotificationCount(unread);
        // ask other screens to refresh their notification state
        Intent broadcastIntent = new Intent("notify-refresh-app-noti-ui");
        LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(broadcastIntent);
    }


}
