package com.evroren.mb;

public final class BuildConfig {
  // Fields from default config.
  public static final String APPLICATION_ID = "com.evroren.mb";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String VERSION_NAME = "2.19.4";
  public static final int VERSION_CODE = 175;
  public static final String baseapi = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example");
  public static final String encpublickey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyixWAZbSPA8AqJ2IkwwzoD7XpwaGn/+GlB4NtJuCoZ/f0mlTz3FXeM4/arGrQ2do38xrOgddbIgDzwjtNOdADahw1gCNG2SBAskb4w8AtVswEjHVFoQrXQLqabi0uX/PCGCQJ1xQkYuxCvKrPDcS1OsOVADapAjnRW7S4FaPebdML+7IyKbk2QE8ZZx8zoTFPMkGxKrVtZU6CgA01Z9FBAhVV2BgJjksWLMH03Wo4dM+0oo58KaUvqRmtswbgReS1TA+O0Mn+54v3fTdsnS88aoA+ioJirEK5dj5+H9mt57GxMZKwJaWiUCYhSWZwSy5oyMJX/zfH7Y6QaOb3Dpt3QIDAQAB";
  public static final String faq = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example/mb_webV2/faq");
  public static final String fundTransferLink = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example/mb_webV2/fund-transfer");
  public static final String fundTransferLinkCase = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example/mb_webV2/fund-transfer/cache");
  public static final String interestLink = "https://www.bank.example/interest-rate";
  public static final String investmentURL = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example/mb_webV2/investment_post");
  public static final String offersLink = "https://rewards.bank.example";
  public static final String positivePayLink = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example/mb_webV2/positive_pay_post");
  public static final String privacypolicy = "https://www.bank.example/terms-and-conditions";
  public static final String privacypolicyLogin = "https://www.bank.example/privacy-policy";
  public static final String rekyctermcondition = "https://www.bank.example/terms-and-conditions";
  public static final String setuBaseUrl = com.evroren.mb.apikt.api.RetrofitBuilder.host("https://mb.bank.example");
  public static final String setupublickey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoyYmAxXtgB4igfHUdGmz6K17LRD0ZK8OqhzkUo0/uExKf6CTMaFprQVuzsUPYbBwas1CZYhnKN1mYCvc30MXtuY3NCGcSEZ8BedHh3KP4y5bRevVmekrfst5XsMn+1wWZ2MXHCQZdiZT7HYdYxPLT1q1uCbmI92yo1e9gsrBm1/w83E825dA/FzpWXF/1H38dAcFFKxWkJFbOoK5lg/1J+wfzKhDex8HYP7c9TEiFX6ZNJNqqWi9RKhf7XlUVQSz0um4NIrO89zrs9yUSt9mSRSm+01x/shFXlW2vbqZDg9o3XSJu15NnaA5nNyG1+i0GWlTeuz/78MCEftll8DCQQIDAQAB";
  public static final String termdeposite = "https://www.bank.example/terms-and-conditions";
  public static final String view_charges = "https://www.bank.example/others/service-fee";
}
