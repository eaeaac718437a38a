package com.lanveria.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * <p>用来发送网络请求的工具类，使用HttpClient/HttpConnection方式进行
 * Post/Get/Get&Post方式的请求
 * 请求方式常量：MyHttpUtils.POST_COMMAND(Post方式)
 *            MyHttpUtils.GET_COMMAND(Get方式)
 *            MyHttpUtils.POST_GET_COMMAND(Get&Post方式，此时第四个参数
 *            Map urlParameters为必填字段
 * <p>使用时只需调用MyHttpUtils.getInstance().doRequestForHttpClient
 * (路径，请求参数，请求方式，URl中传递的参数(可为null)方法，请求结束后通过回调及getResponse()取得结果
 * <p>此工具类已做断网处理，断网时会有相应提示
 */

public class MyHttpUtils {
	/**
	 * POST请求常量
	 */
	public static final String POST_COMMAND = "POST";
	/**
	 * GET请求常量
	 */
	public static final String GET_COMMAND = "GET";
	/**
	 * POST&GET请求常量
	 */
	public static final String POST_GET_COMMAND = "POST&GET";
	/**
	 * 设置连接超时(ms)
	 */
	private static final int HTTP_CONNECT_TIME_OUT = 5000;
	/**
	 * 设置请求超时(ms)
	 */
	private static final int HTTP_REQUEST_TIME_OUT = 5000;
	/**
	 * 服务器没有响应时的错误提示
	 */
	private static final String TIME_OUT_STR = "您的请求无响应，请检查网络后重新再试";
	/**
	 * 超时编码
	 */
	private static final String TIME_OUT_RESULT = "timeout";
	/**
	 * POST方式请求Handler what值(HttpClient)
	 */
	private static final int HTTP_POST_REQUEST = 1;
	/**
	 * POST方式请求Handler what值(HttpConnection)
	 */
	private static final int HTTP_POST_REQUEST_COMMON = 2;
	/**
	 * GET方式请求Handler what值(HttpClient)
	 */
	private static final int HTTP_GET_REQUEST = 3;
	/**
	 * GET方式请求Handler what值(HttpConnection)
	 */
	private static final int HTTP_GET_REQUEST_COMMON = 4;
	/**
	 * HttpConnection请求
	 */
	private HttpURLConnection conn;
	/**
	 * HttpClient请求
	 */
	private HttpClient client;

	/**
	 * 单例模式的MyHttpUtils实例
	 */
	private static MyHttpUtils myHttpUtils = new MyHttpUtils();
	
	/**
	 * 当前Activity，用来显示提示及在UI线程发起请求
	 */
	private Activity activity;
	
	/**
	 * 联网请求是否结束的标志，true为进行中，false为结束
	 */
	private boolean isRequest = false;
	
	/**
	 * 服务器返回的内容
	 */
	private String response;
	
	/**
	 * 联网回调服务，用来通知调用请求的activity或其他
	 */
	private MyHttpCallBack httpCallback;
	
	/**
	 * 服务器返回的内容
	 * @return 返回的字符串内容
	 */
	public String getResponse() {
		return response;
	}
	
	/**
	 * 判断联网请求是否结束的标志，true为进行中，false为结束
	 */
	public boolean isRequest() {
		return isRequest;
	}

	/**
	 * 返回MyHttpUtils，单例模式
	 * @return MyHttpUtils实例
	 */
	public static MyHttpUtils getInstance() {
		return myHttpUtils;
	}
	
	/**
	 * 设置Activity，用来显示提示及在UI线程发起请求
	 * @param context
	 */
	public void setActivity(Activity context){
		activity = context;
	}

	/**
	 * 使用HttpClient方式联网，请求结束后可通过getResponse()方法取得请求内容
	 * @param url 请求路径
	 * @param parameterMap 请求参数
	 * @param method HTTP的三种请求方式
	 * @param urlParameterMap URL中传递的参数(可为null)
	 */
	public void doRequestForHttpClient(String url,
			HashMap<String, String> parameterMap, String method,
			HashMap<String, String> urlParameterMap) {
		doHttpRequestForHttpClient(url,parameterMap, method, urlParameterMap);
	}
	
	/**
	 * 使用HttpConnection方式联网，请求结束后可通过getResponse()方法取得请求内容
	 * @param url 请求路径
	 * @param parameterMap 请求参数
	 * @param method HTTP的三种请求方式
	 * @param urlParameterMap URL中传递的参数(可为null)
	 */
	public void doRequestForHttpConnection(
			final String url, final HashMap<String, String> parameterMap,
			final String method,
			final HashMap<String, String> urlParameterMap) {
		// The worker thread only hands the work back to the UI thread. There, isRequest is set and
		// the dispatch runs, and the dispatch starts its own worker thread. If activity is null,
		// nothing runs, and no callback or timeout toast is shown.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 向主线程的消息队列发送任务
				if(activity != null){
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// isRequest is set true only on this HttpConnection path, and stays true
							// until the handler has finished the request. The HttpClient path never
							// sets it.
							isRequest = true;
							doHttpRequestForHttpConnection(url,parameterMap, method, urlParameterMap);
						}
					});
				}
			}
		}).start();
	}
	
	/**
	 * 设置回调服务
	 * @param callback 回调服务
	 */
	public void setHttpCallback(MyHttpCallBack callback){
		httpCallback = callback;
	}
	
	/**
	 * 关闭连接方法
	 */
	public void close(){
		// This clears the flag first, so isRequest reads false even if the shutdown below throws.
		// Only the most recently created client and connection are closed, because each request
		// overwrites these fields.
		isRequest = false;
		if (client != null){
			client.getConnectionManager().shutdown();
		}
		if(conn != null){
			conn.disconnect();
		}
	}

	/**
	 * 联网请求方法，通过请求方式选择使用POST/GET方式，请求在新线程中执行，不阻塞UI线程
	 * @param url 请求URL
	 * @param parameterMap 请求的键值对
	 * @param selectKey POST/GET的请求形式
	 * @param urlParametersMap URL中的参数(可为null)
	 */
	private void doHttpRequestForHttpClient(String url,
			HashMap<String, String> parameterMap, String selectKey,
			HashMap<String, String> urlParametersMap) {
		
			// Any selectKey other than the three constants falls through to GET. A null selectKey
			// also falls through, because the constant is the receiver of equals().
			if (POST_COMMAND.equals(selectKey)) {
				doHttpPost(url, parameterMap);
			} else if (GET_COMMAND.equals(selectKey)) {
				doHttpGet(url, parameterMap);
			} else if (POST_GET_COMMAND.equals(selectKey)) {
				if (urlParametersMap == null) {
					// POST&GET with no URL parameters is re-dispatched as plain POST. The
					// recursion therefore goes only one level deep.
					doHttpRequestForHttpClient(url, parameterMap, POST_COMMAND, urlParametersMap);
				} else {
					doHttpGetAndPost(url, parameterMap, urlParametersMap);
				}
			} else {// 如果选择了不存在的命令键值，则定为Get
				doHttpGet(url, parameterMap);
			}

			// This runs as soon as the worker thread is started, not when the response arrives. So
			// isRequest is false while the request is still in flight.
			isRequest = false;
		}
	
	/**
	 * 联网请求方法，通过请求方式选择使用POST/GET方式
	 * @param url 请求URL
	 * @param parameterMap 请求的键值对
	 * @param selectKey POST/GET的请求形式
	 * @param urlParmeters URL中的参数(可为null)
	 */
	private void doHttpRequestForHttpConnection(String url,HashMap<String, String> parameterMap,
			String selectKey, HashMap<String, String> urlParmeters) {

		// The dispatch rules are the same as for the HttpClient variant. Unknown or null keys fall
		// back to GET, and POST&GET without URL parameters becomes POST.
		if (POST_COMMAND.equals(selectKey)) {
			doHttpPostForCommon(url, parameterMap);
		} else if (GET_COMMAND.equals(selectKey)) {
			doHttpGetForCommon(url, parameterMap);
		} else if (POST_GET_COMMAND.equals(selectKey)) {
			if (urlParmeters == null) {
				doHttpRequestForHttpConnection(url, parameterMap, POST_COMMAND, urlParmeters);
			} else {
				doHttpGetAndPostForCommon(url, parameterMap, urlParmeters);
			}
		} else {// 如果选择了不存在的命令键值，则定为Get
			doHttpGetForCommon(url, parameterMap);
		}
	}

	/**
	 * 发送Post方式网络请求方法，URL中附带参数
	 * @param url 请求路径
	 * @param parameterMap 请求参数
	 * @param urlParametersMap URL中的参数
	 */
	private void doHttpGetAndPost(String url,HashMap<String, String> parameterMap,
			HashMap<String, String> urlParametersMap) {
		// The client is assigned again below. Only the second instance is kept in the field and
		// later used by the handler.
		client = new DefaultHttpClient();
		try {
			// URL parameter values are percent-encoded (true), as on the HttpConnection path.
			url = toConcatGetUrl(url, urlParametersMap, true);
			client = new DefaultHttpClient();
			final HttpPost postRequest = new HttpPost(url);
			postRequest.addHeader("Content-type",
					"application/x-www-form-urlencoded;charset=utf-8");
			// parameterMap must not be null. A null map throws here, and the catch below reports
			// it as a timeout toast.
			Set<Map.Entry<String, String>> set = parameterMap.entrySet();
			Iterator<Map.Entry<String, String>> i = set.iterator();
			List<NameValuePair> nameValueLists = new ArrayList<NameValuePair>();
			while (i.hasNext()) {
				Map.Entry<String, String> entry = i.next();
				nameValueLists.add(new BasicNameValuePair(entry.getKey(),
						entry.getValue()));
			}
			postRequest.setEntity(new UrlEncodedFormEntity(nameValueLists,
					"utf-8"));
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params,
					HTTP_CONNECT_TIME_OUT);
			// 设置超时链接
			HttpConnectionParams.setSoTimeout(params, HTTP_REQUEST_TIME_OUT);
			postRequest.setParams(params);
			// 开启线程请求网络
			new Thread() {
				@Override
				public void run() {
					Message message = Message.obtain();
					message.what = HTTP_POST_REQUEST;
					message.obj = postRequest;
					// handleMessage is called directly on this worker thread instead of being
					// posted. That keeps the blocking network call off the UI thread, and the
					// callback also runs on this thread.
					handler.handleMessage(message);
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			todoTimeoutException();
		}
	}
	
	/**
	 * 发送Post方式网络请求方法，URL中附带参数
	 * @param url 请求路径
	 * @param parameterMap 请求参数
	 * @param urlParametersMap URL中的参数
	 */
	private void doHttpGetAndPostForCommon(String url,
			final HashMap<String, String> parameterMap,
			HashMap<String, String> urlParametersMap) {
		try {
			// URL parameters are percent-encoded here (true). Keys are still appended as-is.
			url = toConcatGetUrl(url, urlParametersMap, true);
			try {
				final Bundle bundle = new Bundle();
				// Only the URL travels in the Bundle. The body map travels as msg.obj and is
				// encoded later in the handler.
				bundle.putString("url", url);
				new Thread() {
					public void run() {
						Message message = Message.obtain();
						message.what = HTTP_POST_REQUEST_COMMON;
						message.setData(bundle);
						message.obj = parameterMap;
						handler.handleMessage(message);
					};
				}.start();
			} catch (Exception e) {
				e.printStackTrace();
				isRequest = false;
				todoTimeoutException();
			}
		} catch (Exception e) {
			e.printStackTrace();
			isRequest = false;
			todoTimeoutException();
		}
	}


	/**
	 * 发送Get方式网络请求方法
	 * @param url 请求路径
	 * @param parameters 请求参数
	 */
	private void doHttpGet(String url, HashMap<String, String> parameters) {
		try {
			client = new DefaultHttpClient();
			url = toConcatGetUrl(url, parameters, true);
			final HttpGet getRequest = new HttpGet(url);
			getRequest.addHeader("Content-type",
					"application/x-www-form-urlencoded;charset=utf-8");
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params,
					HTTP_CONNECT_TIME_OUT);
			// 设置超时链接
			HttpConnectionParams.setSoTimeout(params, HTTP_REQUEST_TIME_OUT);
			getRequest.setParams(params);
			// 开启线程请求网络
			new Thread() {
				@Override
				public void run() {
					Message message = Message.obtain();
					message.what = HTTP_GET_REQUEST;
					message.obj = getRequest;
					handler.handleMessage(message);
				}
			}.start();

		} catch (Exception e) {
			e.printStackTrace();
			todoTimeoutException();
		}
	}

	/**
	 * This sends a GET through HttpURLConnection. Only the raw URL and map are packed here, and
	 * the handler appends the encoded query on the worker thread.
	 */
	private void doHttpGetForCommon(String url,
			final HashMap<String, String> parameters) {
		try {
			final Bundle bundle = new Bundle();
			bundle.putString("url", url);
			new Thread() {
				public void run() {
					Message message = Message.obtain();
					message.what = HTTP_GET_REQUEST_COMMON;
					message.setData(bundle);
					message.obj = parameters;
					handler.handleMessage(message);
				};
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			isRequest = false;
			todoTimeoutException();
		}
	}

	/** * 发送Post方式网络请求方法
	 * @param url 请求路径
	 * @param parameters 请求参数
	 */
	private void doHttpPost(String url, HashMap<String, String> parameters) {
		// The request is copied into a final local below, because the anonymous Thread can only
		// capture final variables.
		HttpPost postRequest = null;
		try {
			client = new DefaultHttpClient();
			postRequest = new HttpPost(url);
			postRequest.addHeader("Content-type",
					"application/x-www-form-urlencoded;charset=utf-8");
			// A null parameters map throws here and is reported as a timeout toast. An empty map
			// posts an empty form body.
			Set<Map.Entry<String, String>> set = parameters.entrySet();
			Iterator<Map.Entry<String, String>> i = set.iterator();
			List<NameValuePair> nameValueLists = new ArrayList<NameValuePair>();
			while (i.hasNext()) {
				Map.Entry<String, String> entry = i.next();
				nameValueLists.add(new BasicNameValuePair(entry.getKey(),entry.getValue()));
			}
			postRequest.setEntity(new UrlEncodedFormEntity(nameValueLists,"utf-8"));
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params,
					HTTP_CONNECT_TIME_OUT);
			// 设置超时链接
			HttpConnectionParams.setSoTimeout(params, HTTP_REQUEST_TIME_OUT);
			postRequest.setParams(params);
			// 开启线程请求网络
			final HttpPost postRequest2 = postRequest;
			new Thread() {
				@Override
				public void run() {
					Message message = Message.obtain();
					message.what = HTTP_POST_REQUEST;
					message.obj = postRequest2;
					handler.handleMessage(message);
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			todoTimeoutException();
		}
	}
	
	/**
	 * This sends a POST through HttpURLConnection. The handler URL-encodes the map and writes it
	 * as the request body.
	 */
	private void doHttpPostForCommon(String url,
			final HashMap<String, String> parameters) {
		try {
			final Bundle bundle = new Bundle();
			bundle.putString("url", url);
			new Thread() {
				public void run() {
					Message message = Message.obtain();
					message.what = HTTP_POST_REQUEST_COMMON;
					message.setData(bundle);
					message.obj = parameters;
					handler.handleMessage(message);
				};
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			isRequest = false;
			todoTimeoutException();
		}
	}
	
	/**
	 * 联接URL,将参数传递的方式转换为传统URL传递方式
	 * @param url 请求URL
	 * @param urlParametersMap 请求URL中的参数
	 * @return 拼接后的URL
	 * @throws UnsupportedEncodingException
	 */
	private String toConcatGetUrl(String url,
			HashMap<String, String> urlParametersMap, boolean isEncodeValue)
			throws UnsupportedEncodingException {
		// A null or empty map returns the URL unchanged with no "?" added. For example, "a" with
		// {x=1,y=2} gives "a?x=1&y=2" in HashMap iteration order.
		if (urlParametersMap != null) {
			StringBuilder sb = new StringBuilder();
			url += "?";
			sb.append(url);
			Set<Map.Entry<String, String>> set = urlParametersMap.entrySet();
			Iterator<Map.Entry<String, String>> i = set.iterator();
			while (i.hasNext()) {
				Map.Entry<String, String> entry = i.next();
				// When encoding is on, only values are encoded with UTF-8, and a null value
				// throws. Without encoding, a null value is appended as "null".
				if (isEncodeValue) {
					sb.append(entry.getKey()
							+ "="
							+ URLEncoder.encode(entry.getValue(), "utf-8"));
				} else {
					sb.append(entry.getKey() + "=" + entry.getValue());
				}

				sb.append("&");
			}
			// This drops the last character: the "&" after the final pair, or the "?" when the map
			// is empty.
			url = sb.substring(0, sb.length() - 1);
		}

		return url;
	}
	/**
	 * 发送超时提示方法
	 */
	public String todoTimeoutException() {
		// Every failure path reports through this single message and the string "timeout",
		// whatever the real cause was. It needs a non-null activity; the Toast is built on its UI
		// thread, because failures are also reported from the worker threads.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, TIME_OUT_STR, Toast.LENGTH_LONG)
						.show();
			}
		});
		return TIME_OUT_RESULT;
	}

	/**
	 * 输入流转换为字符串具体方法
	 */
	private String toConvertInputStreamForString(InputStream is) {
		String result = null;

		if (is != null) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024]; // 缓冲区
			try {
				int len; // 每次读取的长度
				while ((len = is.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
				// Bytes are decoded with the platform default charset, not the charset sent by the
				// server.
				result = new String(bos.toByteArray());
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					bos.close();
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
					// A failure while closing discards a body that was already read. The caller
					// then treats the result as a failed request.
					result = null;
				}
			}
		}

		return result;
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// This method is also invoked directly from worker threads, not only through the
			// Looper. Everything below therefore runs off the UI thread. The request ends, and
			// isRequest is cleared, before the callback runs, so the callback may start the next one.
			super.handleMessage(msg);
			try {
			switch (msg.what) {
			case HTTP_POST_REQUEST: {
				final HttpPost postRequest = (HttpPost) msg.obj;
				try {
					// This uses the shared client field, so it assumes no newer request has
					// replaced it since this message was built.
					HttpResponse http_post_response = client.execute(postRequest);
					// A non-200 status is reported like a failed request, and the callback does
					// not fire.
					if (http_post_response.getStatusLine().getStatusCode() == 200) {
						InputStream is = http_post_response.getEntity()
								.getContent();
						response = toConvertInputStreamForString(is);
						if (response == null) {
							todoTimeoutException();
							return;
						}
					} else {
						todoTimeoutException();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					todoTimeoutException();
					return;
				}
				break;
			}
			case HTTP_POST_REQUEST_COMMON: {
				try {
					String postUrl = msg.getData().getString("url");
					if(postUrl == null){
						todoTimeoutException();
						return;
					}
					HashMap<String, String> parameters = (HashMap<String, String>) msg.obj;
					URL url = new URL(postUrl);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-type",
							"application/x-www-form-urlencoded;charset=utf-8");

					// Passing "" turns the map into "?k=v&...", and the leading "?" is dropped for
					// the body. A null map gives "", which is never null, so the check below cannot
					// trigger.
					String connectData = toConcatGetUrl("", parameters, true).replaceFirst("^\\?", "");
					if (connectData == null) {
						todoTimeoutException();
						return;
					}
					conn.setDoOutput(true); // 使用 URL 连接进行输出
					// The timeouts are set before getOutputStream, which opens the connection.
					conn.setConnectTimeout(HTTP_CONNECT_TIME_OUT);//设置超时(ms)
					conn.setReadTimeout(HTTP_CONNECT_TIME_OUT);
					conn.getOutputStream().write(connectData.getBytes());
					if (conn.getResponseCode() == 200) {
						InputStream is = conn.getInputStream();
						response = toConvertInputStreamForString(is);
						if (response == null) {
							todoTimeoutException();
							return;
						}
					} else {
						todoTimeoutException();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					todoTimeoutException();
					return;
				}

				break;
			}
			case HTTP_GET_REQUEST: {
				final HttpGet getRequest = (HttpGet) msg.obj;
				try {
					HttpResponse http_get_response = client.execute(getRequest);
					// As with POST, a non-200 status is reported like a failed request.
					if (http_get_response.getStatusLine().getStatusCode() == 200) {
						InputStream is = http_get_response.getEntity()
								.getContent();
						response = toConvertInputStreamForString(is);
						if (response == null) {
							todoTimeoutException();
							return;
						}

					} else {
						todoTimeoutException();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					todoTimeoutException();
					return;
				}
				break;
			}
			case HTTP_GET_REQUEST_COMMON: {
				try {
					String postUrl = msg.getData().getString("url");
					if(postUrl == null){
						todoTimeoutException();
						return;
					}
					HashMap<String, String> parameters = (HashMap<String, String>) msg.obj;

					// With a null map, the plain URL is requested. Otherwise the encoded query is
					// appended.
					String connectUrl = toConcatGetUrl(postUrl, parameters, true);

					URL url = new URL(connectUrl);
					conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Content-type",
							"application/x-www-form-urlencoded;charset=utf-8");
					conn.setConnectTimeout(HTTP_CONNECT_TIME_OUT);
					conn.setReadTimeout(HTTP_CONNECT_TIME_OUT);
					
					if (conn.getResponseCode() == 200) {
						InputStream is = conn.getInputStream();
						response = toConvertInputStreamForString(is);
						if (response == null) {
							todoTimeoutException();
							return;
						}
					} else {
						todoTimeoutException();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					todoTimeoutException();
					return;
				}

				break;
			}
			default:
				break;
			}
			} finally {
				isRequest = false;
			}
			// Each worker thread prepares its own Looper once, so the callback can create Handlers
			// or Toasts. Calling prepare twice on the same thread would throw. The early returns
			// above skip the callback, and a null httpCallback throws here.
			Looper.prepare();
			httpCallback.callback();
		}
	};
}
