/*
 * Receives WeChat Pay results and rebroadcasts them as PageChangeEvent on the default EventBus,
 * then closes. onCreate and onNewIntent both pass their intent to an IWXAPI built with
 * Constants.WX_APP_ID, so a result sent to an instance that is already running is handled too. The
 * static Constants.PAY_WX is sent as the success payload and reset to "" after each event is
 * posted.
 */
package com.zenrotec.xumutongapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrotec.xumutongapp.base.Constants;
import com.zenrotec.xumutongapp.bean.enums.PageTypeEnum;
import com.zenrotec.xumutongapp.bean.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the intent being handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Log.d("dasdasd", resp.errCode + "      " + resp.errStr);
			// Success sends the current PAY_WX value, read before the reset that follows.
			if (resp.errCode == 0) {
				PageChangeEvent pageChangeEvent = new PageChangeEvent();
				pageChangeEvent.pageTypeEnum = PageTypeEnum.WXPAYSUCCESS;
				pageChangeEvent.param = Constants.PAY_WX;
				EventBus.getDefault().post(pageChangeEvent);
				Constants.PAY_WX = "";
				finish();

			} else if (resp.errCode == -2) {
				PageChangeEvent pageChangeEvent = new PageChangeEvent();
				pageChangeEvent.pageTypeEnum = PageTypeEnum.WXPAYERROR;
				pageChangeEvent.param = "-2";
				EventBus.getDefault().post(pageChangeEvent);
				Constants.PAY_WX = "";
				finish();

			} else if (resp.errCode == -1) {
				PageChangeEvent pageChangeEvent = new PageChangeEvent();
				pageChangeEvent.pageTypeEnum = PageTypeEnum.WXPAYERROR;
				pageChangeEvent.param = "-1";
				EventBus.getDefault().post(pageChangeEvent);
				Constants.PAY_WX = "";
				finish();
			}

		}else {
			// A response that is not a payment is reported as WXPAYERROR with "-3".
			PageChangeEvent pageChangeEvent = new PageChangeEvent();
			pageChangeEvent.pageTypeEnum = PageTypeEnum.WXPAYERROR;
			pageChangeEvent.param = "-3";
			EventBus.getDefault().post(pageChangeEvent);
			Constants.PAY_WX = "";
			finish();
		}

	}

	@Override
	public void onReq(BaseReq req) {
	}
}
