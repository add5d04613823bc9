// Stand-in for the Baidu map SDK's search service.
package com.baidu.mapapi.search;

/**
 * Empty in this stub; the Baidu SDK's MKSearch has search methods.
 */
public class MKSearch {
}
