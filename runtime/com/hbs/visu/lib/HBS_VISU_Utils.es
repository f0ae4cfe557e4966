// Browser library of the Comet visu, sent first by initScripts and evaluated in global scope.
// It draws the JSON the server sends and defines the functions that the server's output calls.
var HBS = { ns: 'http://www.w3.org/2000/svg', xlink: 'http://www.w3.org/1999/xlink',
  inits: [], boxes: {}, vals: {}, toggles: {}, poll: 1000, polling: false };

// Element by id: the server's ids carry the suffix _<workbench>, the calls often do not.
function hbsEl(id) {
  return document.getElementById(id + '_' + workbench) || document.getElementById(id);
}

// A div of the page (hbs_<name>), made when missing.
function hbsDiv(name) {
  var d = document.getElementById('hbs_' + name);
  if (!d) { d = document.createElement('div'); d.id = 'hbs_' + name; document.body.appendChild(d); }
  return d;
}

function hbsPx(v) { return typeof v == 'number' ? v + 'px' : v; }

function hbsEval(code) {
  try { (0, eval)(code); } catch (e) { console.log('Comet: ' + e + ' in ' + code); }
}

// {type, props:[{prop,val}], innerel:[...], childN} -> SVG element; "init" props run once drawn.
function hbsBuild(j) {
  var e = document.createElementNS(HBS.ns, j.type), i, p;
  for (i = 0; j.props && i < j.props.length; i++) {
    p = j.props[i];
    try {
      if (p.prop == 'init') HBS.inits.push(p.val);
      else if (p.prop.indexOf('xlink:') == 0) e.setAttributeNS(HBS.xlink, p.prop, p.val);
      else if (p.prop) e.setAttribute(p.prop, p.val);
    } catch (x) { console.log('Comet: attribute ' + p.prop + ': ' + x); }
  }
  if (j.childN != null) e.appendChild(document.createTextNode(j.childN));
  for (i = 0; j.innerel && i < j.innerel.length; i++) e.appendChild(hbsBuild(j.innerel[i]));
  return e;
}

function hbsRunInits() {
  var l = HBS.inits;
  HBS.inits = [];
  l.forEach(hbsEval);
}

// Draws a page (svg element JSON) into box; with gid its children go into a group of that id.
function hbsDraw(box, j, gid) {
  var svg = hbsBuild({ type: j.type, props: j.props }), g = svg, i;
  if (gid) { g = document.createElementNS(HBS.ns, 'g'); g.setAttribute('id', gid); svg.appendChild(g); }
  for (i = 0; j.innerel && i < j.innerel.length; i++) g.appendChild(hbsBuild(j.innerel[i]));
  box.innerHTML = '';
  box.appendChild(svg);
  hbsRunInits();
}

// Answers of the server, by command.
function hbsHandle(r) {
  if (!r || !r.data) return;
  var d = r.data;
  if (r.command == 'initWorkbench') hbsWorkbench(d);
  else if (r.command == 'initSite') {
    hbsClear();
    hbsDraw(hbsDiv('canvas'), d.site.data, 'HBS_VISU_' + workbench + '_CANVAS_SVG_G');
    if (!HBS.polling) { HBS.polling = true; setTimeout(hbsPoll, HBS.poll); }
  }
  else if (r.command == 'initNavigation') hbsDraw(hbsDiv('nav'), d.navigation.data);
  else if (r.command == 'showLoginForm') hbsGet('initLoginForm');
  else if (r.command == 'initLoginForm') {
    hbsForm(d.formdata, d.loginform.data);
    hbsBox('comet_usern', 'comet_usern', 'text');
    hbsBox('comet_passwd', 'comet_passwd', 'password');
  }
  else if (r.command == 'initLanguageForm') hbsForm(d.formdata, d.languageform.data);
  else if (r.command == 'visuData') hbsApply(d.elements);
}

// Asks for visuData for as long as the page is open.
function hbsPoll() {
  hbsGet('visuData', '', function (r) { hbsHandle(r); setTimeout(hbsPoll, HBS.poll); });
}

function hbsWorkbench(d) {
  var w = d.workbench || {}, em = d.emulator || {}, c = hbsDiv('canvas'), f = hbsDiv('frame');
  if (d.site && d.site.title) document.title = d.site.title;
  if (w.refreshtime) HBS.poll = w.refreshtime;
  c.style.width = hbsPx(w.width);
  c.style.height = hbsPx(w.height);
  if (d.canvas && d.canvas.bgcolor) c.style.background = d.canvas.bgcolor;
  if (em.required) {
    // the page sits in the emulator's picture at canvasLeft/canvasTop
    f.style.background = 'url(' + em.img + ') no-repeat';
    f.style.width = (2 * em.canvasLeft + em.canvasWidth) + 'px';
    f.style.height = (2 * em.canvasTop + em.canvasHeight) + 'px';
    c.style.cssText += ';position:absolute;overflow:auto;left:' + em.canvasLeft + 'px;top:' + em.canvasTop
      + 'px;width:' + em.canvasWidth + 'px;height:' + em.canvasHeight + 'px';
  }
  hbsGet('initSite');
  if (d.navigation && d.navigation.id) hbsGet('initNavigation');
}

// visuData objects: P sets attribute prop, V the text, F evaluates val, C appends a new child.
function hbsApply(list) {
  (list || []).forEach(function (o) {
    var e = o.id ? hbsEl(o.id) : null;
    if (o.type == 'F') hbsEval(o.val);
    else if (!e) return;
    else if (o.type == 'P') e.setAttribute(o.prop, o.val);
    else if (o.type == 'V') e.textContent = o.val;
    else if (o.type == 'C') { e.appendChild(hbsBuild(o.val)); hbsRunInits(); }
  });
}

// Login and language forms: a box over the page.
function hbsForm(fd, j) {
  var f = hbsDiv('form');
  f.style.width = hbsPx(fd.width);
  f.style.height = hbsPx(fd.height);
  hbsDraw(f, j);
}

function hbsCloseForm() {
  var f = document.getElementById('hbs_form');
  if (f) f.parentNode.removeChild(f);
  hbsClear();
}

// An input over the drawn element elemId (kept under key), e.g. the rects comet_usern/comet_passwd.
function hbsBox(key, elemId, type) {
  var el = hbsEl(elemId), b, r;
  if (!el) return null;
  r = el.getBoundingClientRect();
  b = document.createElement('input');
  b.type = type;
  b.id = key;
  b.className = 'hbs_box';
  b.style.left = (r.left + window.scrollX) + 'px';
  b.style.top = (r.top + window.scrollY) + 'px';
  b.style.width = r.width + 'px';
  b.style.height = r.height + 'px';
  document.body.appendChild(b);
  HBS.boxes[key] = b;
  return b;
}

function hbsRemoveBox(key) {
  var b = HBS.boxes[key];
  delete HBS.boxes[key];
  if (b && b.parentNode) b.parentNode.removeChild(b);
}

// Before a page is redrawn: no text boxes, no blinking.
function hbsClear() {
  Object.keys(HBS.boxes).forEach(hbsRemoveBox);
  Object.keys(HBS.toggles).forEach(endToggle);
}

// ---- functions the server's output calls ----

// writeDP([[server, handle, value], ...]): POST requ=write with <server>$<handle>=<value>.
function writeDP(items) {
  var q = '';
  items.forEach(function (it) {
    q += '&' + encodeURIComponent(it[0] + '$' + it[1]) + '=' + encodeURIComponent(it[2]);
  });
  hbsGet('write', q, function () {}, true);
}

// createTextBox(elemId, server, handle): an input over the rect; Enter writes its value to the
// node of handle on connection server, Escape drops it.
function createTextBox(elemId, server, handle) {
  var b = HBS.boxes[elemId] || hbsBox(elemId, elemId, 'text');
  if (!b) return;
  if (!b.onkeydown) {
    b.value = HBS.vals[elemId] == null ? '' : HBS.vals[elemId];
    b.onkeydown = function (e) {
      if (e.key == 'Enter') { writeDP([[server, handle, b.value]]); hbsRemoveBox(elemId); }
      else if (e.key == 'Escape') hbsRemoveBox(elemId);
    };
    b.onblur = function () { hbsRemoveBox(elemId); };
  }
  b.focus();
}

// The node's value for the text box of elemId (shown when the box is open and not being edited).
function setTextBoxValue(elemId, text) {
  var b = HBS.boxes[elemId];
  HBS.vals[elemId] = text;
  if (b && document.activeElement != b) b.value = text;
}

// Blinks the fill of element id between color1 and color2 every millis ms, until endToggle.
function startToggle(color1, color2, millis, id) {
  var e = hbsEl(id), on = false;
  if (!e || HBS.toggles[id]) return;
  HBS.toggles[id] = { fill: e.getAttribute('fill'), timer: setInterval(function () {
    on = !on;
    e.setAttribute('fill', on ? color1 : color2);
  }, millis || 500) };
}

function endToggle(id) {
  var t = HBS.toggles[id], e = hbsEl(id);
  if (!t) return;
  clearInterval(t.timer);
  if (e && t.fill) e.setAttribute('fill', t.fill);
  delete HBS.toggles[id];
}

function removeElement(id) {
  var e = hbsEl(id);
  if (e) e.parentNode.removeChild(e);
}

// Tooltip with the given lines (all arguments after the event).
function hbsTip(evt, args, color) {
  var t = hbsDiv('tip');
  evt = evt || window.event;
  t.textContent = Array.prototype.slice.call(args, 1).join(String.fromCharCode(10));
  t.style.color = color;
  t.style.left = (evt.pageX + 12) + 'px';
  t.style.top = (evt.pageY + 12) + 'px';
  t.style.display = 'block';
}

function showNodeProp(evt) { hbsTip(evt, arguments, '#000'); }

function hideNodeProp() { hbsDiv('tip').style.display = 'none'; }

function showConnectionFailure(evt) { hbsTip(evt, arguments, '#c00'); }

function hideConnectionFailure() { hideNodeProp(); }

// login(workbenchId): sends the login form's user name and password, then shows the site.
function login(wb) {
  var u = document.getElementById('comet_usern'), p = document.getElementById('comet_passwd');
  if (wb) workbench = wb;
  hbsGet('login', '&usern=' + encodeURIComponent(u ? u.value : '') + '&passwd='
    + encodeURIComponent(p ? p.value : ''), function () { hbsCloseForm(); hbsGet('initSite'); });
}

// For handlers: open a site, show the language form, switch the language.
function openSite(site) { hbsGet('initSite', '&site=' + encodeURIComponent(site)); }

function showLanguageForm() { hbsGet('initLanguageForm'); }

function switchLang(lang) {
  hbsCloseForm();
  hbsGet('switchLang', '&lang=' + encodeURIComponent(lang));
}
