package elroro.guangyinghuyu.mm.zhifubao;

import java.util.Map;

/**
 * Reads the result map that Alipay's PayTask.payV2 hands back; a resultStatus of "9000" means
 * the order was paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null. A null map throws NullPointerException.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
