/*
 * Keeps the data-source contract the same as ApiService's.
 */
package com.jalsaren.cc.code.http.data.source;

import com.jalsaren.cc.code.http.api.ApiService;

public interface IHttpDataSource extends ApiService {
}
