/*
 * Shows the picture list in a RecyclerView, drawing each drawable with Glide under a lock overlay,
 * and turns a tap into a saved choice. The click handler splits positions around SetingAds.JMLBG:
 * positions below it are stored under "bg", and JMLBG and above under "disc". Only 0 and JMLBG are
 * taken directly; the others first ask the user to watch a rewarded ad. An accepted choice is also
 * passed to MainActivity as the "backgrond" extra.
 */
package com.android.pianotilesgame.support;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.App;
import com.android.pianotilesgame.MainActivity;
import com.android.pianotilesgame.R;
import com.android.pianotilesgame.SetingAds;
import com.android.pianotilesgame.isConfig.isAdsConfig;
import com.android.pianotilesgame.model.BackGrond;
import com.bumptech.glide.Glide;

import java.util.List;

public class GambarAdapter extends RecyclerView.Adapter<GambarAdapter.GambarHolder> {

    /**
     * Read by onBindViewHolder and again at tap time by the click handler, which looks the
     * drawable id up by position.
     */
    private List<BackGrond> listGambar;
    private LayoutInflater inflater;
    private Context context;

    public GambarAdapter(Context context, List<BackGrond> listGambar) {
        this.context = context;
        this.listGambar = listGambar;
        this.inflater = LayoutInflater.from(context);
        // The context is cast to Activity, so the adapter must be built with an Activity. The
        // reward ad is loaded here, before any tap, so it can be shown once a dialog is confirmed.
        isAdsConfig.loadReward((Activity) context,false);
    }

    @Override
    public GambarAdapter.GambarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent
        // supplies only layout parameters.
        View view = inflater.inflate(R.layout.list_backgrond, parent, false);
        return new GambarAdapter.GambarHolder(view);
    }


    @Override
    public void onBindViewHolder(GambarAdapter.GambarHolder holder, int position) {

        BackGrond backGrond = listGambar.get(position);

        // The drawable id is loaded center-cropped, with the launcher background shown until it is
        // ready.
        Glide.with(context)
                .load(backGrond.getGambar())
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_background)
                .into(holder.imageView);

        // A new listener is set on every bind, so a recycled holder reacts with its current
        // position and not the one it was first bound to.
        holder.setListener(position);

        // The lock overlay is hidden only at position 0 and at position JMLBG. Other positions
        // show it, also when a recycled view had it hidden.
        holder.lockes.setVisibility(View.VISIBLE);
        if(position == 0){
            holder.lockes.setVisibility(View.INVISIBLE);
        }

        if(position == SetingAds.JMLBG){
            holder.lockes.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return listGambar.size();
    }


    public class GambarHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private RelativeLayout lockes;


        public GambarHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_image_glide);
            lockes = itemView.findViewById(R.id.locklayout);
        }

        private void setListener(final int position) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int gambarBG = listGambar.get(position).getGambar();
                    Log.d("bekgron", "position "+position+"-->" +gambarBG);

                    final Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("backgrond", gambarBG);


                    // Worked split, if JMLBG were 3: position 0 is free under "bg", 1 and 2 ask
                    // for an ad under "bg", 3 is free under "disc", and 4 upward ask for an ad
                    // under "disc".
                    if(position == 0){
                        App.put("bg",gambarBG);
                        context.startActivity(intent);
                    }else if(position < SetingAds.JMLBG && position > 0){
                        // The dialog is not cancelable, so only its buttons close it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("To continue you will watch a video ad")
                                .setIcon(R.mipmap.ic_launcher)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The choice is saved and MainActivity started before the
                                        // reward ad is shown, so nothing here waits for the ad to
                                        // finish.
                                        App.put("bg",gambarBG);
                                        context.startActivity(intent);
                                        isAdsConfig.showReward((Activity) context);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining closes the dialog without saving anything or starting
                                // the activity.
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                    }else if(position == SetingAds.JMLBG){
                        // Position JMLBG is the free item on the disc side and is saved under
                        // "disc" rather than "bg".
                        App.put("disc",gambarBG);
                        context.startActivity(intent);
                    }else if(position > SetingAds.JMLBG){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("To continue you will watch a video ad")
                                .setIcon(R.mipmap.ic_launcher)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        App.put("disc",gambarBG);
                                        context.startActivity(intent);
                                        isAdsConfig.showReward((Activity) context);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                    }
                }
            });
        }
    }
}
