// Stand-in for the WeChat open SDK: the command types of requests and answers.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
    int COMMAND_OPEN_CUSTOMER_SERVICE_CHAT = 37;
}
