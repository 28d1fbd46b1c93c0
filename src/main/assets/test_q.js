// QR script: defines getQR(), which watches the page once a second. When the login QR code
// appears it reports Downloader.onQrCodeShown() once; when the chat list appears after a scan it
// reports Downloader.onLoginSuccess() once and stops.
function getQR() {
    if (window.__qrWatch) {
        return;
    }
    var qrShown = false;
    window.__qrWatch = setInterval(function () {
        try {
            if (!qrShown && document.querySelector('canvas[aria-label], div[data-ref]')) {
                qrShown = true;
                Downloader.onQrCodeShown();
            }
            if (document.querySelector('#pane-side')) {
                clearInterval(window.__qrWatch);
                Downloader.onLoginSuccess();
            }
        } catch (err) {
        }
    }, 1000);
}
