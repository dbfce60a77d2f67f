package com.MelneRel.five.common;

/**
 * Localized UI text. Each static String field is set from AppRunCache.toValue with a
 * key and a Unicode default, and each accessor method returns the same lookup.
 */
public class TranslationConfig {
	/**
	 * Each public static field below is computed once, when TranslationConfig is first
	 * initialized, and keeps the value toValue returned at that moment. Any state toValue reads
	 * must be in place before the first access to this class. If toValue's result changes later,
	 * readers of these fields still see the first value.
	 */
	public static  String  Noproductsaddedyet  =   AppRunCache.toValue("Noproductsaddedyet","\u60A8\u8FD8\u6CA1\u6709\u6DFB\u52A0\u4EFB\u4F55\u5546\u54C1");
	public static String  Addproduct =   AppRunCache.toValue("Addproduct","\u6DFB\u52A0\u5546\u54C1");

	/**
	 * The field and method names keep the case used in the key, mixing lowercase and uppercase
	 * first letters. Callers must use the exact case, since Java names are case-sensitive.
	 */
	public static String  processPayment =   AppRunCache.toValue("processPayment","\u7ED3\u8D26");
	public static   String  Choosespec =   AppRunCache.toValue("Choosespec","\u9009\u62E9\u89C4\u683C");
	public static   String  Productsalesdetails =   AppRunCache.toValue("Productsalesdetails","\u5546\u54C1\u9500\u552E\u8BE6\u60C5");
	public static   String  Thisprice =   AppRunCache.toValue("Thisprice","\u672C\u6B21\u552E\u4EF7");
	public static   String  Nodiscountyet =   AppRunCache.toValue("Nodiscountyet","\u6682\u65E0\u6298\u6263");
	public static   String  Salesquantity =   AppRunCache.toValue("Salesquantity","\u9500\u552E\u6570\u91CF");
	public static   String  Enteractualpaymentamount =   AppRunCache.toValue("Enteractualpaymentamount","\u8BF7\u8F93\u5165\u5B9E\u9645\u6536\u6B3E\u91D1\u989D");
	public static   String  Thispurchaseearnsrewardpoints =   AppRunCache.toValue("Thispurchaseearnsrewardpoints","\u8BE5\u5546\u54C1\u6B64\u6B21\u6D88\u8D39\u53EF\u83B7\u5F97\u6D88\u8D39\u79EF\u5206");
	public static   String  Enternote =   AppRunCache.toValue("Enternote","\u586B\u5199\u5907\u6CE8");
	public static   String  Add =   AppRunCache.toValue("Add","\u6DFB\u52A0");
	public static   String  Selectproductattribute =   AppRunCache.toValue("Selectproductattribute","\u8BF7\u9009\u62E9\u5546\u54C1\u5C5E\u6027");
	public static   String  totalStock =   AppRunCache.toValue("totalStock","\u603B\u5E93\u5B58");
	public static   String  enterpendingorder =   AppRunCache.toValue("enterpendingorder","\u8BF7\u8F93\u5165\u6302\u5355\u540D\u79F0");
	public static   String  optional =   AppRunCache.toValue("optional","\u975E\u5FC5\u586B");
	public static   String  enable =   AppRunCache.toValue("enable","\u542F\u7528");
	public static   String  Pointsdeduction =   AppRunCache.toValue("Pointsdeduction","\u79EF\u5206\u62B5\u6263");
	public static   String  OrderDiscount =   AppRunCache.toValue("OrderDiscount","\u6574\u5355\u6298\u6263");
	public static   String  Salesdate =   AppRunCache.toValue("Salesdate","\u9500\u552E\u65E5\u671F");
	public static   String  amountReceived =   AppRunCache.toValue("amountReceived","\u672C\u5355\u5B9E\u6536");
	public static   String  Spend =   AppRunCache.toValue("Spend","\u6EE1");
	public static   String  Instantoff =   AppRunCache.toValue("Instantoff","\u7ACB\u51CF");
	public static   String  expirytime =   AppRunCache.toValue("expirytime","\u5230\u671F\u65F6\u95F4");
	public static   String  Reduce =   AppRunCache.toValue("Reduce","\u51CF");
	public static   String  Pointsdeductionamount =   AppRunCache.toValue("Pointsdeductionamount","\u79EF\u5206\u62B5\u6263\u91D1\u989D");
	public static   String  canbeused =   AppRunCache.toValue("canbeused","\u5F53\u524D\u53EF\u7528");
	public static   String  items =   AppRunCache.toValue("items","\u79CD\u5546\u54C1");
	public static   String  Rescan =   AppRunCache.toValue("Rescan","\u91CD\u65B0\u626B\u7801");
	public static   String  Continue =   AppRunCache.toValue("Continue","\u7EE7\u7EED\u6536\u94F6");
	public static   String  Moreactions =   AppRunCache.toValue("Moreactions","\u66F4\u591A\u64CD\u4F5C");
	public static   String  Unpaidamount =   AppRunCache.toValue("Unpaidamount","\u672A\u4ED8\u6B3E\u91D1\u989D");
	public static   String  ActivateWeChatAlipayforfastcheckout =   AppRunCache.toValue("ActivateWeChatAlipayforfastcheckout","\u5F00\u901A\u5FAE\u4FE1\u3001\u652F\u4ED8\u5B9D\u6536\u6B3E\uFF0C\u5FEB\u901F\u6536\u94F6");
	public static   String  Paymentstatus =   AppRunCache.toValue("Paymentstatus","\u652F\u4ED8\u7ED3\u679C");
	/**
	 * These fields are public and not final. An assignment anywhere else replaces the value for
	 * every later reader of the field. The method with the same name ignores that assignment and
	 * still performs its own lookup.
	 */
	public static   String  SMSbill =   AppRunCache.toValue("SMSbill","\u77ED\u4FE1\u8D26\u5355");
	
    
	/**
	 * Unlike the matching field, each accessor calls toValue again on every call. It reflects
	 * whatever toValue returns now, not what it returned at class initialization. Code that needs
	 * a value read after startup should call the method rather than read the field.
	 */
	public static  String Noproductsaddedyet() {
		return AppRunCache.toValue("Noproductsaddedyet","\u60A8\u8FD8\u6CA1\u6709\u6DFB\u52A0\u4EFB\u4F55\u5546\u54C1");
	 }
    /**
     * Each accessor's key matches its own name. An accessor added later should keep that pattern,
     * so callers can find the key from the method name.
     */
    public  static     String Addproduct() {
 		return AppRunCache.toValue("Addproduct","\u6DFB\u52A0\u5546\u54C1");
 	 }
    public  static     String processPayment() {
 		return AppRunCache.toValue("processPayment","\u7ED3\u8D26");
 	 }
    
    public  static     String Choosespec() {
 		return AppRunCache.toValue("Choosespec","\u9009\u62E9\u89C4\u683C");
 	 }
    public  static     String Productsalesdetails() {
 		return AppRunCache.toValue("Productsalesdetails","\u5546\u54C1\u9500\u552E\u8BE6\u60C5");
 	 }
    public  static     String Thisprice() {
 		return AppRunCache.toValue("Thisprice","\u672C\u6B21\u552E\u4EF7");
 	 }
    public  static     String Nodiscountyet() {
 		return AppRunCache.toValue("Nodiscountyet","\u6682\u65E0\u6298\u6263");
 	 }
    public  static     String Salesquantity() {
 		return AppRunCache.toValue("Salesquantity","\u9500\u552E\u6570\u91CF");
 	 }
    public  static     String Enteractualpaymentamount() {
 		return AppRunCache.toValue("Enteractualpaymentamount","\u8BF7\u8F93\u5165\u5B9E\u9645\u6536\u6B3E\u91D1\u989D");
 	 }
    public  static     String Thispurchaseearnsrewardpoints() {
 		return AppRunCache.toValue("Thispurchaseearnsrewardpoints","\u8BE5\u5546\u54C1\u6B64\u6B21\u6D88\u8D39\u53EF\u83B7\u5F97\u6D88\u8D39\u79EF\u5206");
 	 }
    public  static     String Enternote() {
 		return AppRunCache.toValue("Enternote","\u586B\u5199\u5907\u6CE8");
 	 }
    public  static     String Add() {
 		return AppRunCache.toValue("Add","\u6DFB\u52A0");
 	 }
    public  static     String Selectproductattribute() {
 		return AppRunCache.toValue("Selectproductattribute","\u8BF7\u9009\u62E9\u5546\u54C1\u5C5E\u6027");
 	 }
    public  static     String totalStock() {
 		return AppRunCache.toValue("totalStock","\u603B\u5E93\u5B58");
 	 }
    public  static     String enterpendingorder() {
 		return AppRunCache.toValue("enterpendingorder","\u8BF7\u8F93\u5165\u6302\u5355\u540D\u79F0");
 	 }
    public  static     String optional() {
 		return AppRunCache.toValue("optional","\u975E\u5FC5\u586B");
 	 }
    public  static     String enable() {
 		return AppRunCache.toValue("enable","\u542F\u7528");
 	 }
    public  static     String Pointsdeduction() {
 		return AppRunCache.toValue("Pointsdeduction","\u79EF\u5206\u62B5\u6263");
 	 }
    public  static     String OrderDiscount() {
 		return AppRunCache.toValue("OrderDiscount","\u6574\u5355\u6298\u6263");
 	 }
    public  static     String Salesdate() {
 		return AppRunCache.toValue("Salesdate","\u9500\u552E\u65E5\u671F");
 	 }
    public  static     String amountReceived() {
 		return AppRunCache.toValue("amountReceived","\u672C\u5355\u5B9E\u6536");
 	 }
    public  static     String Spend() {
 		return AppRunCache.toValue("Spend","\u6EE1");
 	 }
    public  static     String Instantoff() {
 		return AppRunCache.toValue("Instantoff","\u7ACB\u51CF");
 	 }
    public  static     String expirytime() {
 		return AppRunCache.toValue("expirytime","\u5230\u671F\u65F6\u95F4");
 	 }
    public  static     String Reduce() {
 		return AppRunCache.toValue("Reduce","\u51CF");
 	 }
    public  static     String Pointsdeductionamount() {
 		return AppRunCache.toValue("Pointsdeductionamount","\u79EF\u5206\u62B5\u6263\u91D1\u989D");
 	 }
    public  static     String canbeused() {
 		return AppRunCache.toValue("canbeused","\u5F53\u524D\u53EF\u7528");
 	 }
    public  static     String items() {
 		return AppRunCache.toValue("items","\u79CD\u5546\u54C1");
 	 }
    public  static     String Rescan() {
 		return AppRunCache.toValue("Rescan","\u91CD\u65B0\u626B\u7801");
 	 }
    public  static     String Continue() {
 		return AppRunCache.toValue("Continue","\u7EE7\u7EED\u6536\u94F6");
 	 }
    public  static     String Moreactions() {
 		return AppRunCache.toValue("Moreactions","\u66F4\u591A\u64CD\u4F5C");
 	 }
    public  static     String Unpaidamount() {
 		return AppRunCache.toValue("Unpaidamount","\u672A\u4ED8\u6B3E\u91D1\u989D");
 	 }
    public  static     String ActivateWeChatAlipayforfastcheckout() {
 		return AppRunCache.toValue("ActivateWeChatAlipayforfastcheckout","\u5F00\u901A\u5FAE\u4FE1\u3001\u652F\u4ED8\u5B9D\u6536\u6B3E\uFF0C\u5FEB\u901F\u6536\u94F6");
 	 }
    public  static     String Paymentstatus() {
 		return AppRunCache.toValue("Paymentstatus","\u652F\u4ED8\u7ED3\u679C");
 	 }
    public  static     String SMSbill() {
 		return AppRunCache.toValue("SMSbill","\u77ED\u4FE1\u8D26\u5355");
 	 }
    
    /**
     * From here on, most accessors have no matching field. The only way to get their text is to
     * call the method, which looks it up on every call.
     */
    public  static     String Nomembersunderthiscondition() {
 		return AppRunCache.toValue("Nomembersunderthiscondition","\u8BE5\u6761\u4EF6\u4E0B\u6682\u65E0\u4F1A\u5458");
 	 }

	 
    /**
     * Java keeps fields and methods in separate namespaces, so a field and a method may both be
     * named Pulltorefresh. A reference without parentheses reads the field; with parentheses it
     * calls the method.
     */
    public static         String Pulltorefresh= AppRunCache.toValue("Pulltorefresh","\u4E0B\u62C9\u5237\u65B0");
	/**
	 * Same key and default as the Pulltorefresh field just above. Changing one of them without the
	 * other makes the field and the method disagree.
	 */
	public  static     String Pulltorefresh() {
		return AppRunCache.toValue("Pulltorefresh","\u4E0B\u62C9\u5237\u65B0");
	}
	/**
	 * This accessor and the next three have no field counterpart. A caller that expects a field
	 * next to Pulltorefresh for these keys will find none.
	 */
	public  static     String ReleaseToRefresh() {
		return AppRunCache.toValue("ReleaseToRefresh","\u91CA\u653E\u7ACB\u5373\u5237\u65B0");
	}
	public  static     String Refreshcomplete() {
		return AppRunCache.toValue("Refreshcomplete","\u5237\u65B0\u5B8C\u6210");
	}
	public  static     String Refreshfailed() {
		return AppRunCache.toValue("Refreshfailed","\u5237\u65B0\u5931\u8D25");
	}
	public  static     String Lastupdate() {
		return AppRunCache.toValue("Lastupdate","\u4E0A\u6B21\u66F4\u65B0");
	}

	
	
	/**
	 * None of the accessors from here to the end have a field counterpart; each call performs a
	 * fresh lookup with the key and default written in it.
	 */
	public  static     String Startdate() {
		return AppRunCache.toValue("Startdate","\u5F00\u59CB\u65F6\u95F4");
	}
	public  static     String Endtime() {
		return AppRunCache.toValue("Endtime","\u7ED3\u675F\u65F6\u95F4");
	}
	public  static     String TopupData() {
		return AppRunCache.toValue("TopupData","\u5145\u503C\u6570\u636E");
	}
	public  static     String TransactionCount() {
		return AppRunCache.toValue("TransactionCount","\u6D88\u8D39\u7B14\u6570");
	}
	public  static     String TopupUsers() {
		return AppRunCache.toValue("TopupUsers","\u50A8\u503C\u4EBA\u6570");
	}
	public  static     String UnusedBalance() {
		return AppRunCache.toValue("UnusedBalance","\u672A\u6D88\u8D39\u4F59\u989D");
	}
	public  static     String CreatePunchCard() {
		return AppRunCache.toValue("CreatePunchCard","\u521B\u5EFA\u8BA1\u6B21\u5361");
	}
	public  static     String Preconsumptionbalance() {
		return AppRunCache.toValue("Preconsumptionbalance","\u6D88\u8D39\u524D\u4F59\u989D");
	}
	public  static     String Postconsumptionbalance() {
		return AppRunCache.toValue("Postconsumptionbalance","\u6D88\u8D39\u540E\u4F59\u989D");
	}
	public  static     String beforrecharge() {
		return AppRunCache.toValue("beforrecharge","\u5145\u503C\u524D\u4F59\u989D");
	}
	public  static     String balanceafterrecharge() {
		return AppRunCache.toValue("balanceafterrecharge","\u5145\u503C\u540E\u4F59\u989D");
	}
	public  static     String PunchCardList() {
		return AppRunCache.toValue("PunchCardList","\u8BA1\u6B21\u5361\u5217\u8868");
	}
	public  static     String Checkin() {
		return AppRunCache.toValue("Checkin","\u5230\u5E97");
	}
	public  static     String PurchaseCount() {
		return AppRunCache.toValue("PurchaseCount","\u6D88\u8D39\u6B21\u6570");
	}
	public  static     String Cardholders() {
		return AppRunCache.toValue("Cardholders","\u529E\u5361\u4EBA\u6570");
	}
	public  static     String PunchCardDetails() {
		return AppRunCache.toValue("PunchCardDetails","\u8BA1\u6B21\u5361\u8BE6\u60C5");
	}
	public  static     String UsageCount() {
		return AppRunCache.toValue("UsageCount","\u4F7F\u7528\u6B21\u6570");
	}
	public  static     String NoCardRecords() {
		return AppRunCache.toValue("NoCardRecords","\u6CA1\u6709\u4EFB\u4F55\u529E\u5361\u8BB0\u5F55\u54E6");
	}
	public  static     String retrieveOrder() {
		return AppRunCache.toValue("retrieveOrder","\u53D6\u5355");
	}
	/**
	 * Total and PendingOrder are separate keys. A caller that joins them, or joins either with a
	 * number, depends on each lookup returning a fragment rather than a full sentence. Changing
	 * the text for one key can make the joined text read wrongly.
	 */
	public  static     String Total() {
		return AppRunCache.toValue("Total","\u5171\u6709");
	}
	public  static     String PendingOrder() {
		return AppRunCache.toValue("PendingOrder","\u7B14\u6302\u5355");
	}
	public  static     String Nosuspendedorder() {
		return AppRunCache.toValue("Nosuspendedorder","\u6CA1\u6709\u6302\u5355\u4FE1\u606F\u54E6");
	}
	public  static     String DeletePendingOrder() {
		return AppRunCache.toValue("DeletePendingOrder","\u5220\u9664\u6302\u5355");
	}
	public  static     String Recordmember() {
		return AppRunCache.toValue("Recordmember","\u5F55\u4E3A\u4F1A\u5458");
	}
	public  static     String ConfirmDeletionofThisOrder() {
		return AppRunCache.toValue("ConfirmDeletionofThisOrder","\u786E\u8BA4\u5220\u9664\u672C\u5355\uFF1F");
	}
	public  static     String print() {
		return AppRunCache.toValue("print","\u6253\u5370");
	}
	public  static     String CategoryManagement() {
		return AppRunCache.toValue("CategoryManagement","\u5206\u7C7B\u7BA1\u7406");
	}
	public  static     String ExpenseType() {
		return AppRunCache.toValue("ExpenseType","\u652F\u51FA\u5206\u7C7B");
	}
	public  static     String TotalExpenses() {
		return AppRunCache.toValue("TotalExpenses","\u652F\u51FA\u603B\u989D");
	}
	public  static     String ExpenseCount() {
		return AppRunCache.toValue("ExpenseCount","\u652F\u51FA\u7B14\u6570");
	}
	public  static     String NoExpenseRecordsforThisPeriod() {
		return AppRunCache.toValue("NoExpenseRecordsforThisPeriod","\u5F53\u524D\u65F6\u6BB5\u5185\u60A8\u8FD8\u6CA1\u6709\u652F\u51FA\u8BB0\u5F55");
	}
	public  static     String ClicktoAdd() {
		return AppRunCache.toValue("ClicktoAdd","\u70B9\u51FB\u6DFB\u52A0");
	}
	public  static     String AddNote() {
		return AppRunCache.toValue("AddNote","\u8BB0\u4E00\u7B14");
	}
	public  static     String Details() {
		return AppRunCache.toValue("Details","\u8BE6\u60C5");
	}
	public  static     String ExpenseAmount() {
		return AppRunCache.toValue("ExpenseAmount","\u652F\u51FA\u91D1\u989D");
	}
	public  static     String ExpensePerson() {
		return AppRunCache.toValue("ExpensePerson","\u652F\u51FA\u4EBA\u5458");
	}
	public  static     String ExpenseTime() {
		return AppRunCache.toValue("ExpenseTime","\u652F\u51FA\u65F6\u95F4");
	}
	public  static     String EditCategory() {
		return AppRunCache.toValue("EditCategory","\u7F16\u8F91\u7C7B\u522B");
	}
	public  static     String EnterCategoryName() {
		return AppRunCache.toValue("EnterCategoryName","\u8BF7\u8F93\u5165\u7C7B\u522B\u540D\u79F0");
	}
	public  static     String EditExpense() {
		return AppRunCache.toValue("EditExpense","\u4FEE\u6539\u652F\u51FA");
	}

	
	public  static     String Employeenamephonenumber() {
		return AppRunCache.toValue("Employeenamephonenumber","\u5458\u5DE5\u540D\u79F0\u3001\u624B\u673A\u53F7");
	}
	public  static     String Totalnumberofemployees() {
		return AppRunCache.toValue("Totalnumberofemployees","\u5458\u5DE5\u603B\u6570");
	}
	public  static     String Checkemployeeperformance() {
		return AppRunCache.toValue("Checkemployeeperformance","\u67E5\u770B\u5458\u5DE5\u4E1A\u7EE9");
	}
	public  static     String staffSales() {
		return AppRunCache.toValue("staffSales","\u5458\u5DE5\u4E1A\u7EE9");
	}
	public  static     String Employeecommission() {
		return AppRunCache.toValue("Employeecommission","\u5458\u5DE5\u63D0\u6210");
	}
	public  static     String Youdidmakeanysales() {
		return AppRunCache.toValue("Youdidmakeanysales","\u8BE5\u671F\u95F4\u60A8\u6CA1\u6709\u5F00\u5355\u54E6");
	}
	public  static     String Salesamount() {
		return AppRunCache.toValue("Salesamount","\u9500\u552E\u989D");
	}
	/**
	 * The key and the method name are both the lowercase form. A lookup under any other case is a
	 * different key.
	 */
	public  static     String yuan() {
		return AppRunCache.toValue("yuan","\u5143");
	}
	public  static     String Returnsexchanges() {
		return AppRunCache.toValue("Returnsexchanges","\u9000\u6362\u8D27");
	}
	public  static     String Ordernumber() {
		return AppRunCache.toValue("Ordernumber","\u8BA2\u5355\u53F7");
	}
	public  static     String Totalcommissionamount() {
		return AppRunCache.toValue("Totalcommissionamount","\u63D0\u6210\u603B\u989D");
	}
	public  static     String Salescommission() {
		return AppRunCache.toValue("Salescommission","\u9500\u552E\u63D0\u6210");
	}
	public  static     String Storedvaluecommission() {
		return AppRunCache.toValue("Storedvaluecommission","\u50A8\u503C\u63D0\u6210");
	}
	public  static     String Servicecommission() {
		return AppRunCache.toValue("Servicecommission","\u670D\u52A1\u63D0\u6210");
	}
	public  static     String Staffdetails() {
		return AppRunCache.toValue("Staffdetails","\u5E97\u5458\u8BE6\u60C5");
	}
	public  static     String Administrator() {
		return AppRunCache.toValue("Administrator","\u7BA1\u7406\u5458");
	}
	public  static     String Employeename() {
		return AppRunCache.toValue("Employeename","\u5458\u5DE5\u540D\u79F0");
	}
	public  static     String Loginaccount() {
		return AppRunCache.toValue("Loginaccount","\u767B\u5F55\u8D26\u53F7");
	}
	public  static     String Employeeposition() {
		return AppRunCache.toValue("Employeeposition","\u5458\u5DE5\u804C\u4F4D");
	}
	public  static     String Creationtime() {
		return AppRunCache.toValue("Creationtime","\u521B\u5EFA\u65F6\u95F4");
	}
	public  static     String Lastlogintime() {
		return AppRunCache.toValue("Lastlogintime","\u6700\u540E\u767B\u5F55\u65F6\u95F4");
	}
	public  static     String Employeepermissions() {
		return AppRunCache.toValue("Employeepermissions","\u5458\u5DE5\u6743\u9650");
	}
	public  static     String Updatepassword() {
		return AppRunCache.toValue("Updatepassword","\u66F4\u65B0\u5BC6\u7801");
	}
	public  static     String Deletestaff() {
		return AppRunCache.toValue("Deletestaff","\u5220\u9664\u5E97\u5458");
	}
	public  static     String Positionsettings() {
		return AppRunCache.toValue("Positionsettings","\u804C\u4F4D\u8BBE\u7F6E");
	}
	public  static     String Selectposition() {
		return AppRunCache.toValue("Selectposition","\u9009\u62E9\u804C\u4F4D");
	}
	public  static     String Permissions() {
		return AppRunCache.toValue("Permissions","\u6743\u9650");
	}
	public  static     String Modifypermissions() {
		// Hex digits in a Unicode escape are case-insensitive, so the mixed-case escape here is
		// read the same as its all-uppercase form.
		return AppRunCache.toValue("Modifypermissions","\u4fEE\u6539\u6743\u9650");
	}
	public  static     String statement() {
		return AppRunCache.toValue("statement","\u5BF9\u8D26\u5355");
	}
	public  static     String Deleteposition() {
		return AppRunCache.toValue("Deleteposition","\u5220\u9664\u804C\u4F4D");
	}
	public  static     String Areyousureyouwanttodelete() {
		return AppRunCache.toValue("Areyousureyouwanttodelete","\u786E\u8BA4\u5220\u9664\u8BE5\u804C\u4F4D\u5417\uFF1F");
	}
	public  static     String Quantityshipped() {
		return AppRunCache.toValue("Quantityshipped","\u51FA\u5E93\u6570\u91CF");
	}
	public  static     String Quantityreceived() {
		return AppRunCache.toValue("Quantityreceived","\u5165\u5E93\u6570\u91CF");
	}
	public  static     String Amountincurred() {
		return AppRunCache.toValue("Amountincurred","\u53D1\u751F\u91D1\u989D");
	}
	public  static     String Productshipment() {
		return AppRunCache.toValue("Productshipment","\u5546\u54C1\u51FA\u5E93");
	}
	public  static     String Productreceipt() {
		return AppRunCache.toValue("Productreceipt","\u5546\u54C1\u5165\u5E93");
	}
	public  static     String Noinboundoroutboundrecordsforthisperiod() {
		return AppRunCache.toValue("Noinboundoroutboundrecordsforthisperiod","\u5F53\u524D\u65F6\u6BB5\u6CA1\u6709\u51FA\u5165\u5E93\u8BB0\u5F55");
	}
	public  static     String Inbounddetails() {
		return AppRunCache.toValue("Inbounddetails","\u5165\u5E93\u8BE6\u60C5");
	}
}
