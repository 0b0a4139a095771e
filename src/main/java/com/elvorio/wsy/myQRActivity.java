/*
 * Screen that shows the current user's name, portrait and up to two QR images, all read from
 * myglobal.user. onCreate inflates the layout, and initView then makes both QR views squares that
 * share the screen width and shows the Weixin row only when a Weixin value is set. initData then
 * loads the images through showImageByLoader with the base activity's display options. The back
 * button finishes the activity.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
	RoundedImageView	iv_photo ;
	TextView tvName ;
	ImageView ivQR1, ivQR2 ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qr);

		initView();
		initData();
	}

	void initView() {
		((TextView) findViewById(R.id.tvTitle)).setText("我的二维码") ;
		// The activity itself is the listener, and onClick handles btnBack.
		findViewById(R.id.btnBack).setOnClickListener(this);

		iv_photo = findViewById(R.id.iv_photo);
		tvName = findViewById(R.id.tvName) ;
		ivQR1 = findViewById(R.id.ivQR1) ;
		ivQR2 = findViewById(R.id.ivQR2) ;

		// Each QR side is half of the screen width left after 40dp; for example, 1080px with 40dp
		// equal to 120px gives (1080-120)/2 = 480px.
		int width = (myglobal.SCR_WIDTH- MyUtil.convertDipToPixels( mContext, 40) )/2 ;
		int height = width ;
		// The cast assumes the parent is a LinearLayout; the size is applied only when layout
		// params exist.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivQR1.getLayoutParams() ;
		if( lp!=null ) {
			lp.width = width ;
			lp.height = height ;
			ivQR1.setLayoutParams(lp) ;
		}
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivQR2.getLayoutParams() ;
		if( lp2!=null ) {
			lp2.width = width ;
			lp2.height = height ;
			ivQR2.setLayoutParams(lp2) ;
		}

		if( MyUtil.isValid( myglobal.user.getWeixin() ) ) {
			findViewById(R.id.llWeixin).setVisibility(View.VISIBLE) ;
		}else {
			findViewById(R.id.llWeixin).setVisibility(View.GONE) ;
		}
	}

	void initData() {
		tvName.setText( myglobal.user.getUserName() );
		showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true,
				(int)getResources().getDimension(R.dimen.potraitSize),
				(int)getResources().getDimension(R.dimen.potraitSize)), iv_photo, optionsPortrait, 0);

		// Uses the same isValid check as initView, so the Weixin QR loads only when its row is
		// visible.
		if( MyUtil.isValid( myglobal.user.getWeixin() ) ) {
			showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
		}
		// Kind QRCORD_WODE with the user's own idx requests the user's own platform QR code.
		showImageByLoader( UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, myglobal.user.getUserIdx()), ivQR2, optionsBanner, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnBack:
				finish() ;

				break ;
		}
	}
}
