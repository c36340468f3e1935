/*
 * Builds and tracks one network request: executeRequest turns a RequestSpec.Request plus byte
 * range and method into RequestData and asks the shared HttpClient for a Call, while a one-shot
 * state machine records cancel or finish. Subclasses are expected to call checkCancelled between
 * steps, report errors through onFailure, and feed byte counts to updateProgress, which posts
 * deduplicated percentages to the listener on the main thread. getConnectionType is shared by
 * isProxy and updateProgress and depends on whether a context is set.
 */
package com.bytedance.sdk.openadsdk.j;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.adnet.err.VAdError;
import com.bytedance.sdk.openadsdk.j.c.CancelledException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络请求抽象基类
 *
 * 核心功能：
 * 1. 【状态机】初始(0) → 已取消(1) / 已完成(2)，只能从初始状态切换一次
 * 2. 【进度管理】按配置上报进度，相同或更小的进度不重复上报
 * 3. 【请求构建】构建请求参数（方法、Header、Range、Host 解析）并创建 Call
 *
 * 线程安全：
 * - 状态机使用 AtomicInteger 保证原子切换
 * - 进度去重使用 synchronized
 */
abstract class BaseNetworkRequest implements RequestTask {
    // 请求 ID 生成器（每个请求自增 +1）
    private static final AtomicLong ID_COUNTER = new AtomicLong();
    // 子类直接访问的字符串字段
    protected volatile String url;
    // 请求规格
    protected volatile RequestSpec spec;
    // 请求上下文（决定 Host 解析器与连接类型）
    protected volatile RequestContext context;
    // Host 名（子类使用）
    protected volatile String hostName;
    // 自定义请求头列表
    protected volatile List<RequestContext.Header> headers;
    // 网络传输实现
    protected volatile Transport transport;
    // 响应回调处理器
    protected final Callback callback;
    // 已接收字节数
    protected final AtomicLong bytesReceived = new AtomicLong();
    // 重试次数
    protected final AtomicInteger retryCount = new AtomicInteger();
    // 状态：0 初始，1 已取消，2 已完成
    private final AtomicInteger state = new AtomicInteger(0);
    // 置位时下一次 executeRequest 直接返回 null，并清除该标志
    protected volatile boolean skipNext = false;
    // 外部进度监听器（updateProgress 中使用）
    protected RequestListener progressListener;
    // 请求 ID
    public final long requestId = ID_COUNTER.incrementAndGet();
    // 上次上报的进度（用于去重）
    private int lastProgress = -1;

    /**
     * The callback is final, but transport stays volatile and replaceable; every instance takes a
     * fresh requestId from the static counter, starting at 1.
     */
    public BaseNetworkRequest(Transport transport, Callback callback) {
        this.transport = transport;
        this.callback = callback;
    }

    // 仅在初始状态下切换为已完成
    protected void finish() {
        // Using compareAndSet from 0 makes both end states final: finish after cancel does
        // nothing, and cancel after finish does nothing either.
        state.compareAndSet(0, 2);  // 初始 → 已完成
    }

    // 构建请求并创建网络调用；skipNext 置位时返回 null
    protected Call executeRequest(RequestSpec.Request requestItem, int offset, int limit, String method)
            throws IOException, VAdError {
        HttpClient httpClient = HttpClientProvider.getInstance().getClient();
        RequestData request = new RequestData();

        Map<String, String> requestHeaders = new HashMap<>();
        request.url = requestItem.url;
        // Only a case-insensitive "HEAD" changes the method code, to 4; every other method string,
        // including null, keeps code 0.
        request.method = 0;  // 默认方法

        if ("HEAD".equalsIgnoreCase(method)) {
            request.method = 4;
        }

        // 【添加自定义 Header】
        List<RequestContext.Header> headerList = headers;
        // The volatile list is read once into a local, so a concurrent replacement cannot change
        // it during the loop.
        if (headerList != null && !headerList.isEmpty()) {
            for (RequestContext.Header header : headerList) {
                // 跳过由本类自行管理的 Header
                if (!"Range".equalsIgnoreCase(header.name)
                        && !"Connection".equalsIgnoreCase(header.name)
                        && !"Proxy-Connection".equalsIgnoreCase(header.name)
                        && !"Host".equalsIgnoreCase(header.name)) {
                    // Keys in the HashMap are case-sensitive, so a later header with exactly the
                    // same name replaces an earlier one, but "Accept" and "accept" both stay.
                    requestHeaders.put(header.name, header.value);
                }
            }
        }

        // 【添加 Range Header】
        String range = RequestUtils.buildRange(offset, limit);
        if (range != null) {
            // The caller's own Range header was dropped above, so only the computed range is sent.
            requestHeaders.put("Range", range);
        }

        // 【无缓存策略】
        if (NetworkConfig.noCache) {
            requestHeaders.put("Cache-Control", "no-cache");
        }

        // 【应用 Host 解析】无 context 时使用全局配置
        HostManager hostManager = HostManager.getInstance();
        HostManagerFactory managerFactory = HostManagerFactory.getInstance();
        // With no context, resolvers come from the global HostManager; with a context, they come
        // from HostManagerFactory.
        boolean useGlobal = (context == null);

        // 【选择主备 Host 解析器】
        HostResolver primaryResolver = useGlobal ? hostManager.getPrimary() : managerFactory.getPrimary();
        HostResolver backupResolver = useGlobal ? hostManager.getBackup() : managerFactory.getBackup();

        // 【填充主备 Host】
        if (primaryResolver != null || backupResolver != null) {
            if (primaryResolver != null) {
                // Each resolver works on its own, so a missing one leaves only its own host field
                // unset.
                request.primaryHost = primaryResolver.resolve(requestItem.payload);
            }
            if (backupResolver != null) {
                request.backupHost = backupResolver.resolve(requestItem.payload);
            }
        }

        // 【设置请求 Header】
        request.headers = requestHeaders;

        // 【检查 skipNext】跳过本次请求并清除标志
        if (skipNext) {
            // The flag is cleared before returning null, so only the next call is skipped. Host
            // resolution has already run by this point.
            skipNext = false;
            return null;
        }

        // 【创建网络调用】
        Call call = httpClient.newCall(request);

        return call;
    }

    // ==================== 取消检查 ====================

    // 仅在初始状态下切换为已取消
    public void cancel() {
        state.compareAndSet(0, 1);
    }

    // 请求完成检查
    public boolean isFinished() {
        return state.get() == 2;  // 已完成
    }

    // 请求取消检查
    public boolean isCancelled() {
        return state.get() == 1;  // 已取消
    }

    // ==================== 异常处理 ====================

    // 已取消时抛出 CancelledException
    protected void checkCancelled() throws CancelledException {
        if (isCancelled()) {
            throw new CancelledException();
        }
    }

    // 失败回调，默认空实现，子类可重写
    protected void onFailure(Boolean isProxy, String hostName, @NonNull Throwable throwable
    ) {
        // 默认空实现
    }

    protected boolean isProxy() {
        // Type 1 comes either from the context's type or, when there is no context, from a
        // ProxyTransport.
        return getConnectionType() == 1;
    }

    // 按配置计算并上报进度，相同或更小的进度不重复上报
    protected void updateProgress(int total, final int current) {
        // A zero total would divide by zero, and negative values have no percentage.
        if (total <= 0 || current < 0) return;

        int mode = NetworkConfig.progressMode;
        int connType = getConnectionType();
        // 模式 1 总是上报；模式 2 仅在连接类型为 1 时上报
        boolean shouldReport = (mode == 1) || (mode == 2 && connType == 1);

        if (!shouldReport) {
            return;
        }

        // The float result is truncated: total 3, current 1 gives 33. When current is larger than
        // total, for example 250 of 200, the result is capped at 100.
        int progress = (int) ((float) current / total * 100);
        if (progress > 100) {
            progress = 100;
        }

        // 进度未增加时不上报
        synchronized (this) {
            // Holding the lock makes the compare-and-store atomic, so two threads that both reach
            // 40 report it only once.
            if (progress <= lastProgress) {
                return;
            }
            lastProgress = progress;
        }

        // 在主线程通知监听器
        RequestUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // The listener is read on the main thread, so it may be changed or cleared between
                // posting and running.
                RequestListener listener = BaseNetworkRequest.this.progressListener;
                if (listener != null) {
                    listener.onProgress(spec, lastProgress);
                }
            }
        });
    }

    protected int getConnectionType() {
        if (context != null) {
            return context.type.value;
        }
        // Without a context, 1 means the transport is a ProxyTransport; any other transport,
        // including null, gives 0.
        return (transport instanceof ProxyTransport) ? 1 : 0;
    }
}
