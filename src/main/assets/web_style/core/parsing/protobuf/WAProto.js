// Stand-in for the incognito hook script web_style/core/parsing/protobuf/WAProto.js of the web client: the original is
// outside code that cannot be had. Injected on page start in incognito mode, it only records
// that it ran.
window.__incognitoHooks = (window.__incognitoHooks || []).concat('core/parsing/protobuf/WAProto.js');
