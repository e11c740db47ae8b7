/*
 * Binds a list of AccountInfoModel items into RecyclerView rows that show a masked account number,
 * the group, the holder name, a logo image and a selection marker. Tapping a row other than the
 * selected one passes its model to the AccountInfo callback, stores the new selectedPosition and
 * rebinds every row, so the marker moves to the tapped row. The logo path is read at bind time
 * from a JSON string kept in MySharedPreference and loaded with Glide. selectedPosition and
 * isBorder are public, and every bind reads them, so changes from outside show up on the next
 * refresh.
 */
package com.evroren.mb.tranction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evroren.mb.R;
import com.evroren.mb.tranction.Logges;
import com.evroren.mb.tranction.dateutil.DateUtilityClass;
import com.evroren.mb.tranction.model.AccountInfoModel;
import com.evroren.mb.utils.MySharedPreference;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyAccountListAdapter extends RecyclerView.Adapter<MyAccountListAdapter.ViewHolder> {
    Context mContext;
    private AccountInfo accountInfo;
    public ArrayList<AccountInfoModel> accountinfolist;
    /**
     * Index of the row that shows the marker; compared with the bind position, so a value outside
     * 0..size-1 leaves every row unmarked.
     */
    public int selectedPosition;
    /**
     * Read only in onBindViewHolder: while true the marker keeps its own colour, and when false
     * the selected row's marker is tinted.
     */
    public boolean isBorder = true;

    /**
     * The list reference is kept as given, so later changes the caller makes to it appear after
     * the next notify call.
     */
    public MyAccountListAdapter(Context mContext, int selectedPosition, ArrayList<AccountInfoModel> accountinfolist, MyAccountListAdapter.AccountInfo accountInfo) {
        this.accountinfolist = accountinfolist;
        this.accountInfo = accountInfo;
        this.selectedPosition = selectedPosition;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return accountinfolist == null ? 0 : accountinfolist.size();
    }

    /**
     * Takes the stored icon JSON and, when it has a non-empty logoImageUrl, appends that path to a
     * fixed host and service prefix and loads it into imageview. ic_user_logo serves as both
     * placeholder and error image, and Glide caches the result on disk. A null preference, a
     * missing or empty key, or bad JSON leaves the ImageView as it was, because the exception is
     * swallowed.
     */
    public void setImageUrlLogo(Context contex, ImageView imageview) {
        String iconMode = new MySharedPreference(contex).getIconeModel();
        if (iconMode != null) {
            try {
                JSONObject jsonObject = new JSONObject(iconMode);
                if (jsonObject.has("logoImageUrl") && !jsonObject.getString("logoImageUrl").isEmpty()) {
                    String logoUrl = jsonObject.getString("logoImageUrl");
                    Logges.i("imageUrl", "json " + jsonObject);
                    Glide.with(contex).load("https://mobile.example" + "/apis/mbServices" + logoUrl).apply(RequestOptions.placeholderOf(R.drawable.ic_user_logo)).apply(RequestOptions.errorOf(R.drawable.ic_user_logo)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageview);
                }
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            AccountInfoModel model = accountinfolist.get(position);
            holder.tvaccountnumber.setText(DateUtilityClass.maskString(model.accountNumber));
            // The listener captures this bind's position; a tap on the row already selected does
            // nothing. The callback runs before selectedPosition changes, and notifyDataSetChanged
            // then rebinds all rows so the old row loses its marker.
            holder.itemView.setOnClickListener(view -> {
                if (selectedPosition != position) {
                    accountInfo.getAccountInfo(model);
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });

            holder.tvSaving.setText("" + model.group);
            holder.accountholdername.setText(model.getAcctName());
            // Background and marker are reset first because holders are recycled; without this a
            // reused row could still show the marker of another position.
            holder.rel.setBackgroundResource(R.drawable.rectangle_shape_white);
            holder.imSelect.setVisibility(View.GONE);

            if (selectedPosition == position) {
                holder.imSelect.setVisibility(View.VISIBLE);
                // The tint is applied only to the selected row, and only when isBorder is false.
                if (!isBorder) {
                    holder.imSelect.setColorFilter(ContextCompat
                            .getColor(holder.imSelect.getContext(), R.color.txt_color_10));
                }
            }
            // The logo goes into the view held as checked, and the context comes from the row's
            // own views.
            setImageUrlLogo(holder.tvSaving.getContext(), holder.checked);
        } catch (Exception e) {
            Logges.i("mbAccountList", "Exception " + e.getMessage());

        }
    }

    @Override
    public MyAccountListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_account_list, parent, false);
        MyAccountListAdapter.ViewHolder viewHolder = new MyAccountListAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Looks up each child view once per inflated row so that binds don't repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView accountholdername;
        public RelativeLayout rel;
        public TextView tvaccountnumber;
        public TextView tvSaving;
        public ImageView imSelect;
        public ImageView checked;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.accountholdername = itemView.findViewById(R.id.accountholdername);
            this.rel = itemView.findViewById(R.id.rel);
            this.tvaccountnumber = itemView.findViewById(R.id.tvaccountnumber);
            this.tvSaving = itemView.findViewById(R.id.tvSaving);
            this.imSelect = itemView.findViewById(R.id.imSelect);
            this.checked = itemView.findViewById(R.id.checked);
        }
    }

    /**
     * Receives the model of a newly tapped row; it is not called again when the tapped row is the
     * one already selected.
     */
    public interface AccountInfo {
        void getAccountInfo(AccountInfoModel model);
    }
}
