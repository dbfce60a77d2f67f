// Stand-in for OkGo 3.x (not served by Maven): GET request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super("GET", url);
    }
}
