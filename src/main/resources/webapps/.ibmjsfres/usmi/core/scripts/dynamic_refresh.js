// The console form's dynamic refresh: asks the session's change queue (DynamicRefreshServlet of the
// page's web application, m_contextPath) for the next change and acts on it. A change of a source
// that a handler was added for (addHandler) goes to the handler, which acknowledges it and watches
// again; a refresh (3, 4) draws the element of the page whose id is the source again from the page's
// render; a full page submit (5) submits the form of that id; none (0) asks again, no queue (1) asks
// again later, stop and pause (90, 91) end the watch.
var m_refreshInitialized;
var m_refreshHandlers = window.m_refreshHandlers || {};
var m_refreshRequest = window.m_refreshRequest || null;

function addHandler(source, handler) {
  m_refreshHandlers[source] = handler;
}

function refreshUrl(action) {
  return m_contextPath + "/DynamicRefreshServlet?action=" + action + "&t=" + new Date().getTime();
}

function watchForChange() {
  if (m_refreshRequest != null)
    return;
  var r = new XMLHttpRequest();
  m_refreshRequest = r;
  r.open("GET", refreshUrl("waitForChange"), true);
  r.onreadystatechange = function() {
    if (r.readyState != 4 || m_refreshRequest != r)
      return;
    m_refreshRequest = null;
    if (r.status == 200 && r.responseText)
      handleChange(JSON.parse(r.responseText));
  };
  r.send(null);
}

function handleChange(change) {
  var handler = m_refreshHandlers[change.Source];
  if (handler) {
    handler(change);
  } else if (change.ChangeType == 3 || change.ChangeType == 4) {
    redraw(change.Source, function() { sendAck(change.Id); watchForChange(); });
  } else if (change.ChangeType == 5) {
    var form = document.getElementById(change.Source);
    if (form) form.submit();
  } else if (change.ChangeType == 0) {
    watchForChange();
  } else if (change.ChangeType == 1) {
    window.setTimeout(watchForChange, 5000);
  } else if (change.ChangeType != 90 && change.ChangeType != 91) {
    sendAck(change.Id);
    watchForChange();
  }
}

// Draws the element again from the page's render, and runs the scripts inside it.
function redraw(id, done) {
  var r = new XMLHttpRequest();
  r.open("GET", location.href, true);
  r.onreadystatechange = function() {
    if (r.readyState != 4)
      return;
    var old = document.getElementById(id);
    var now = r.status == 200 ? new DOMParser().parseFromString(r.responseText, "text/html").getElementById(id) : null;
    if (old && now) {
      old.parentNode.replaceChild(document.importNode(now, true), old);
      var scripts = document.getElementById(id).getElementsByTagName("script");
      for (var i = 0; i < scripts.length; i++)
        (0, eval)(scripts[i].text);
    }
    done();
  };
  r.send(null);
}

function sendAck(changeId) {
  var r = new XMLHttpRequest();
  r.open("GET", refreshUrl("ackChange") + (changeId ? "&changeId=" + encodeURIComponent(changeId) : ""), false);
  r.send(null);
}

function stopRefresh() {
  if (m_refreshRequest != null)
    m_refreshRequest.abort();
  m_refreshRequest = null;
  var r = new XMLHttpRequest();
  r.open("GET", refreshUrl("stopWatching"), true);
  r.send(null);
}
