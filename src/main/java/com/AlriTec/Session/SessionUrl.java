/*
 * Central table of HTTP endpoints, each a SessionDescriber holding a label, a full URL and a
 * request method, grouped into nested classes by feature. URLs are built from AppConfig.BasePath
 * hosts when a class is first loaded. Each nested class therefore captures the value of _HOST_ at
 * its own first use, and later changes to _HOST_ do not alter descriptors already built.
 */
package com.AlriTec.Session;

import com.MelneRel.five.session.SessionDescriber;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.common.AppConfig;
import com.AlriTec.util.POSConfig;

public class SessionUrl {

	/**
	 * 此处是域名
	 */
	public static String _HOST_ = AppConfig.BasePath.api_host;
	/**
	 * TEST_V1 and _WEBAPI_V1_ hold the same v1 base, while TEST points at v0.
	 */
	public static String TEST = AppConfig.BasePath.webapi_host + "v0/";
	public static String TEST_V1 = AppConfig.BasePath.webapi_host + "v1/";
	public static String _WEBAPI_V1_ = AppConfig.BasePath.webapi_host + "v1/";

	/**
	 * Version-check URL with POSConfig.channel placed in the Channel query parameter and a fixed
	 * device type, built once at class load.
	 */
	public static String Version = "http://version.retail-app.example/v0/mobile/versions?Channel=" + POSConfig.channel + "&deviceType=1";

	/***
	 * 广告
	 */
	public static class extend {
		/**
		 * concat joins host and path verbatim with no separator handling, and the trailing '?'
		 * means any text appended to this URL becomes its query string.
		 */
		public static SessionDescriber banner = new SessionDescriber(
				"首页banner", _HOST_.concat(
				"api/resource/banner?"), SessionMethod.Get);

	}

	/**
	 * 销售详情
	 */
	public static class Sales {

		public static SessionDescriber sales_detail = new SessionDescriber(
				"获取会员所有相关的消费信息", AppConfig.BasePath.webapi_host +
				"v1/mobile/member/getuserinfoforandroidsale", SessionMethod.Get);

		public static SessionDescriber sales_return = new SessionDescriber(
				"商品退货", _HOST_.concat(
				"/api/sales"), SessionMethod.Post);

	}

	/**
	 * 供应商管理
	 */
	public static class Supplier {
		public static SessionDescriber supplier_list = new SessionDescriber(
				"获取供应商列表", AppConfig.BasePath.webapi_host + "v1/mobile/supplier/supplierlist", SessionMethod.Get);

		public static SessionDescriber supplier_add = new SessionDescriber(
				"新增供应商", _HOST_.concat("/api/supplier"), SessionMethod.Post);

	}


	/**
	 * 商品添加、详情
	 */
	public static class Goods {
		/**
		 * goods_add and goods_detail share one URL and differ only in method, POST versus GET.
		 */
		public static SessionDescriber goods_add = new SessionDescriber(
				"新增商品", _HOST_.concat("/api/goods"), SessionMethod.Post);

		public static SessionDescriber goods_detail = new SessionDescriber(
				"商品详情", _HOST_.concat("/api/goods"), SessionMethod.Get);

	}

	/**
	 * 首页
	 */
	public static class Main {
		public static SessionDescriber main_common = new SessionDescriber(
				"主页广告获取、签到", _HOST_.concat("/api/common"), SessionMethod.Get);

		public static SessionDescriber main_account = new SessionDescriber(
				"主页购买信息", AppConfig.BasePath.webapi_host.concat("v2/mobile/accounts/accountappinfo"), SessionMethod.Get);

		public static SessionDescriber main_store = new SessionDescriber(
				"店铺信息修改", AppConfig.BasePath.webapi_host.concat("v2/mobile/accounts/modifyacc"), SessionMethod.Post);

		public static SessionDescriber main_message = new SessionDescriber(
				"主页判断消息", _HOST_.concat("/api/message"), SessionMethod.Get);

		public static SessionDescriber main_banding = new SessionDescriber(
				"判断是否绑定微信公众账号", _HOST_.concat("/api/microRadian"), SessionMethod.Get);

	}

	/***
	 * 会员列表-会员信息
	 */
	public static class Member {
		public static SessionDescriber member = new SessionDescriber(
				"会员列表", _HOST_.concat("/api/user"), SessionMethod.Get);

		/**
		 * Same URL as member but with POST; the label names both adding and deleting members under
		 * this one descriptor.
		 */
		public static SessionDescriber member_add = new SessionDescriber(
				"新增会员|会员删除", _HOST_.concat("/api/user"), SessionMethod.Post);

		public static SessionDescriber member_edit = new SessionDescriber(
				"修改会员", _HOST_.concat("/api/useredit"), SessionMethod.Post);

		public static SessionDescriber member_sms = new SessionDescriber(
				"发送短信", _WEBAPI_V1_.concat("mobile/adapter/sendsms"), SessionMethod.Post);

	}

	public static class UpdatePrice {

		/**
		 * Both UpdatePrice entries share one URL ending in '?' and are told apart only by GET
		 * versus POST.
		 */
		public static SessionDescriber dialog = new SessionDescriber(
				"获取是否弹窗", _HOST_.concat("api/goods?"), SessionMethod.Get);

		public static SessionDescriber update = new SessionDescriber(
				"提交数据", _HOST_.concat("api/goods?"), SessionMethod.Post);

	}

	/**
	 * 登录、注册、忘记密码、修改密码
	 */
	public static class Account {

		/**
		 * Built with + from AppConfig.BasePath.api_host directly rather than from _HOST_, so
		 * reassigning _HOST_ before Account loads does not affect this URL.
		 */
		public static SessionDescriber Login = new SessionDescriber(
				"用户登录", AppConfig.BasePath.api_host + "/api/login", SessionMethod.Post);

		public static SessionDescriber Register = new SessionDescriber(
				"用户注册", _HOST_.concat("/api/register"), SessionMethod.Get);

		public static SessionDescriber Forget = new SessionDescriber(
				"忘记密码", _HOST_.concat("/api/forget"), SessionMethod.Get);

		public static SessionDescriber UpdatePassword = new SessionDescriber(
				"修改密码", _HOST_.concat("/api/UpdatePassword"), SessionMethod.Post);

	}

}
